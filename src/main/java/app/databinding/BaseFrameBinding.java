/*
 * Abstract binding base that keeps two FrameLayouts, a root ConstraintLayout and a description
 * TextView as final fields. The constructor sets each field once, after handing the view and
 * object to e_2.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseFrameBinding extends androidx.databinding.e_2 {
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final ConstraintLayout root;
    public final TextView tvDescription;

    public BaseFrameBinding(Object obj, View view, FrameLayout leftFrame, FrameLayout rightFrame, ConstraintLayout root, TextView tvDescription) {
        super(view, 0, obj);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.root = root;
        this.tvDescription = tvDescription;
    }
}
