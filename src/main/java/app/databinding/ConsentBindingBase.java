/*
 * Base for the consent binding. It keeps the root ConstraintLayout in a final field, set after the
 * root and the binding component go to e_2.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConsentBindingBase extends androidx.databinding.e_2 {

    public final ConstraintLayout container;

    public ConsentBindingBase(Object bindingComponent, View root, ConstraintLayout container) {
        super(root, 0, bindingComponent);
        this.container = container;
    }
}
