/*
 * Keeps final references to a permission dialog's views: one material button, one material card,
 * the constraint root, and the description and permission texts. The constructor forwards the root
 * view and the component to the superclass with a literal zero flag, then assigns each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class PermissionDialogBinding7 extends androidx.databinding.e_2 {

    public final com.google.android.material.button.MaterialButton button;
    public final com.google.android.material.card.MaterialCardView card;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final TextView descriptionText;
    public final TextView permissionText;
    /**
     * The parameter primaryButton1 fills the button field and primaryCard1 fills card. The two
     * texts follow the rootLayout argument in the order description, then permission.
     */
    public PermissionDialogBinding7(Object _bindingComponent, View rootView, MaterialButton primaryButton1, MaterialCardView primaryCard1, ConstraintLayout rootLayout1, TextView descriptionText1, TextView permissionText1) {
        super(rootView, 0, _bindingComponent);
        this.button =primaryButton1;
        this.card =primaryCard1;
        this.rootLayout = rootLayout1;
        this.descriptionText = descriptionText1;
        this.permissionText = permissionText1;
    }
}
