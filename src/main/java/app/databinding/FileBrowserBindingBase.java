/*
 * Base for a file browser binding that holds twenty-one views and one ToolbarMenuBinding in final
 * fields. Its only constructor passes the root and the binding component to e_2. It then copies
 * every argument into the field of the same name, so each field is fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class FileBrowserBindingBase extends androidx.databinding.e_2 {

    public final CardView cardLine;
    public final ConstraintLayout containerFirst;
    public final ConstraintLayout containerSecond;
    public final ConstraintLayout containerThird;
    public final ConstraintLayout containerFourth;
    public final ConstraintLayout containerFifth;
    public final ConstraintLayout containerSixth;
    public final ConstraintLayout containerSeventh;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    /**
     * ImageFilterView comes from the ConstraintLayout utils package, unlike the plain ImageViews
     * above it.
     */
    public final ImageFilterView imageFilter;
    /**
     * Material cards, kept apart from the plain CardView in cardLine.
     */
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final MaterialCardView cardThird;
    public final ProgressBar progressFirst;
    public final ProgressBar progressSecond;
    public final TextView textFirst;
    /**
     * A nested binding rather than a view, held alongside the views in the same way.
     */
    public final ToolbarMenuBinding itemHeader;
    public final TextView textSecond;
    public final TextView textThird;

    /**
     * Parameters arrive in field-declaration order, so a subclass passing array slots must keep
     * that order. Swapping two arguments of the same type, such as two ConstraintLayouts, still
     * compiles but binds the wrong view.
     */
    public FileBrowserBindingBase(Object bindingComponent, View root
        , CardView cardLine, ConstraintLayout containerFirst
        , ConstraintLayout containerSecond, ConstraintLayout containerThird
        , ConstraintLayout containerFourth, ConstraintLayout containerFifth
        , ConstraintLayout containerSixth, ConstraintLayout containerSeventh
        , ImageView imageFirst, ImageView imageSecond, ImageView imageThird
        , ImageView imageFourth, ImageFilterView imageFilter, MaterialCardView cardFirst
        , MaterialCardView cardSecond, MaterialCardView cardThird, ProgressBar progressFirst, ProgressBar progressSecond
        , TextView textFirst, ToolbarMenuBinding itemHeader, TextView textSecond
        , TextView textThird) {
        super(root, 1, bindingComponent);
        this.cardLine = cardLine;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.containerFourth = containerFourth;
        this.containerFifth = containerFifth;
        this.containerSixth = containerSixth;
        this.containerSeventh = containerSeventh;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFilter = imageFilter;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.textFirst = textFirst;
        this.itemHeader = itemHeader;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
