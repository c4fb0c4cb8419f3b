/*
 * Keeps final references to a storage item's views: an icon card, a content card, the constraint
 * root, an image view and a progress bar. The constructor forwards the root view and the component
 * to the superclass with a zero flag, then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class StorageItemBinding extends androidx.databinding.e_2 {

    public final CardView cardIcon, cardContent;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final ImageView imageView;
    public final ProgressBar progressBar;
    /**
     * The first CardView argument becomes cardIcon and the second becomes cardContent, whatever
     * order the assignments below use.
     */
    public StorageItemBinding(Object _bindingComponent, View rootView, CardView cardIcon1,CardView cardContent1,   ConstraintLayout rootLayout1, ImageView icon1, ProgressBar progressBar1) {
        super(rootView, 0, _bindingComponent);
        this.cardContent = cardContent1;
        this.cardIcon = cardIcon1;
        this.rootLayout = rootLayout1;
        this.imageView = icon1;
        this.progressBar = progressBar1;
    }
}
