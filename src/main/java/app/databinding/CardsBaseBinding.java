/*
 * Holds final references to the views of a card layout: a left and a right card, each in its own
 * frame, plus an icon and four text views. A concrete subclass hands them over once at
 * construction, and callers then reach each view directly without any lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardsBaseBinding extends androidx.databinding.e_2 {
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final CardView cardLeft;
    public final CardView cardRight;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView footerText;
    /**
     * Each argument is stored once in the field of the same name. The parameter order is not the
     * field order (rootLayout comes before iconView), so subclasses must pass views in this
     * parameter order.
     */
    public CardsBaseBinding(Object _bindingComponent, View _root, FrameLayout leftFrame, FrameLayout rightFrame, CardView cardLeft, CardView cardRight, ConstraintLayout rootLayout, ImageView iconView, TextView titleText, TextView subtitleText, TextView descriptionText, TextView footerText) {
        super(_root, 0, _bindingComponent);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
}
