/*
 * Abstract holder for a layout made of two MaterialButtons, a MaterialCheckBox and a
 * ConstraintLayout. Its constructor passes the root view and binding component up to e_2, then
 * stores each given view in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ActionButtonsBinding extends e_2 {
    public final MaterialButton buttonFirst;
    public final MaterialButton buttonSecond;
    public final MaterialCheckBox checkbox;
    public final ConstraintLayout container;

    public ActionButtonsBinding(Object bindingComponent, View root,
                                   MaterialButton buttonFirst,
                                   MaterialButton buttonSecond,
                                   MaterialCheckBox checkbox,
                                   ConstraintLayout container) {
        // The superclass call has to come first in Java, so the fields are assigned from the
        // arguments only after it returns.
        super(root, 0, bindingComponent);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.checkbox = checkbox;
        this.container = container;
    }
}
