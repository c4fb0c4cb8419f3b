/*
 * Keeps final references to one contact row's views: a selection checkbox, an icon, the constraint
 * root, and the name and number texts. Each is set once, after the constructor hands the root
 * view, the zero flag and the component to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContactItemBinding extends androidx.databinding.e_2 {

    public static final int DEFAULT_FLAG = 0x0;
    public final CheckBox checkbox;
    public final ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final TextView nameText;
    public final TextView numberText;
    public ContactItemBinding(Object _bindingComponent, View rootView, CheckBox checkbox1, ImageView icon1, ConstraintLayout rootLayout1, TextView nameText1, TextView numberText1) {
        super(rootView, DEFAULT_FLAG, _bindingComponent);
        this.checkbox =checkbox1;
        this.icon = icon1;
        this.rootLayout = rootLayout1;
        this.nameText = nameText1;
        this.numberText = numberText1;
    }
}
