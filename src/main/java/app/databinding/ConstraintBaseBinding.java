/*
 * Abstract binding base whose only kept view is the root ConstraintLayout, assigned once after the
 * view and object are handed to e_2.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseBinding extends androidx.databinding.e_2 {
    public static final int inclusionCount = 0;
    public final ConstraintLayout root;

    public ConstraintBaseBinding(Object obj, View view, ConstraintLayout root) {
        super(view, 0, obj);
        this.root = root;
    }
}
