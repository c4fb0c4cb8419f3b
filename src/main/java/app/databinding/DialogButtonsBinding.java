/*
 * Keeps final references to a dialog's two buttons and its root ConstraintLayout. A subclass
 * locates the views and hands them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends androidx.databinding.e_2 {

    public final MaterialButton firstButton;

    public final ConstraintLayout rootLayout;

    public final MaterialButton secondButton;

    /**
     * Both buttons share a type, so swapped arguments still compile. PermissionDialogBinding2
     * passes its btn_cancel view as firstButton and its btn_ok view as secondButton.
     */
    public DialogButtonsBinding(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, ConstraintLayout rootLayout) {
        super(_root, 0, _bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
    }
}
