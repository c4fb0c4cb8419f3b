/*
 * Holds final references to a card view and two image views, all supplied by a subclass
 * constructor, and passes the root view and binding component on to e_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;

public abstract class IconCardBinding extends e_2 {

    public static final int NONE;
    public final ImageView actionImage;
    public final CardView iconCard;
    public final ImageView iconImage;

    static {
        NONE = 0;
    }

    /**
     * All three views are stored exactly as given, with no null check, so the subclass decides
     * what each field holds.
     */
    public IconCardBinding(Object _bindingComponent, View _root, ImageView actionImage, CardView iconCard, ImageView iconImage) {
        super(_root, 0, _bindingComponent);
        this.actionImage = actionImage;
        this.iconCard = iconCard;
        this.iconImage = iconImage;
    }

}
