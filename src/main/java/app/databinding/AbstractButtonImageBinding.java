/*
 * Keeps a Button and an ImageView received at construction as public final fields, after handing
 * root, 0 and obj to the superclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;


public abstract class AbstractButtonImageBinding extends androidx.databinding.e_2 {
    public final Button button;
    public final ImageView imageView;
    public AbstractButtonImageBinding(Object obj, View root, Button button, ImageView imageView) {
        super(root, 0, obj);
        this.button = button;
        this.imageView = imageView;
    }
    
}
