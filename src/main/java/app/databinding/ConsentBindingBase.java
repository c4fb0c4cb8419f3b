package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;

    /**
     * Keeps only the root container, which is final and set once.
     */
    public ConsentBindingBase(Object bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
