/*
 * Holds thirty-nine view references for a scrolling layout of buttons, constraint layouts, images
 * and twenty-one text items. It passes the root and binding component to e_2 and assigns each view
 * once, in the constructor, to a final public field. Subclasses supply the views in the
 * constructor's parameter order, so each argument position decides which field a view lands in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class StorageMainBindingBase extends androidx.databinding.e_2 {

  /**
   * Each field below is final and set only by the constructor, so a binding keeps the same views
   * for its lifetime.
   */
  @NonNull
  public final android.widget.LinearLayout linearLayout;

/**
 * btnFirst and btnSecond are taken as the second and third view arguments, right after
 * linearLayout.
 */
@NonNull
  public final androidx.appcompat.widget.AppCompatButton btnFirst;

@NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSecond;

/**
 * Seven constraint layouts, clFirst to clSeventh, take the next seven parameter positions in the
 * same order.
 */
@NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFirst;

@NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSecond;

@NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clThird;

@NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFourth;

@NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFifth;

@NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSixth;

@NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSeventh;

/**
 * Four images follow the constraint layouts. ivExtraFirst and ivExtraSecond come separately, at
 * the end of the parameter list.
 */
@NonNull
  public final android.widget.ImageView ivFirst;

@NonNull
  public final android.widget.ImageView ivSecond;

@NonNull
  public final android.widget.ImageView ivThird;

@NonNull
  public final android.widget.ImageView ivFourth;

/**
 * scrollView sits between the images and the text items in the constructor's parameter list.
 */
@NonNull
  public final android.widget.ScrollView scrollView;

/**
 * tvItem1 to tvItem21 are twenty-one text views passed one after another; tvItem1 is the sixteenth
 * view argument.
 */
@NonNull
  public final android.widget.TextView tvItem1;

@NonNull
  public final android.widget.TextView tvItem2;

@NonNull
  public final android.widget.TextView tvItem3;

@NonNull
  public final android.widget.TextView tvItem4;

@NonNull
  public final android.widget.TextView tvItem5;

@NonNull
  public final android.widget.TextView tvItem6;

@NonNull
  public final android.widget.TextView tvItem7;

@NonNull
  public final android.widget.TextView tvItem8;

@NonNull
  public final android.widget.TextView tvItem9;

@NonNull
  public final android.widget.TextView tvItem10;

@NonNull
  public final android.widget.TextView tvItem11;

@NonNull
  public final android.widget.TextView tvItem12;

@NonNull
  public final android.widget.TextView tvItem13;

@NonNull
  public final android.widget.TextView tvItem14;

@NonNull
  public final android.widget.TextView tvItem15;

@NonNull
  public final android.widget.TextView tvItem16;

@NonNull
  public final android.widget.TextView tvItem17;

@NonNull
  public final android.widget.TextView tvItem18;

@NonNull
  public final android.widget.TextView tvItem19;

@NonNull
  public final android.widget.TextView tvItem20;

@NonNull
  public final android.widget.TextView tvItem21;

/**
 * Typed as a plain View, so any view subclass can be supplied.
 */
@NonNull
  public final android.view.View divider;

@NonNull
  public final android.widget.ImageView ivExtraFirst;

@NonNull
  public final android.widget.ImageView ivExtraSecond;

  /**
   * Takes bindingComponent and root, followed by thirty-nine views. A caller that swaps two
   * arguments of the same type, such as tvItem3 and tvItem4, still compiles but stores each view
   * in the other's field.
   */
  public StorageMainBindingBase(@Nullable Object bindingComponent, @NonNull android.view.View root, LinearLayout linearLayout,
      AppCompatButton btnFirst, AppCompatButton btnSecond, ConstraintLayout clFirst,
      ConstraintLayout clSecond, ConstraintLayout clThird, ConstraintLayout clFourth,
      ConstraintLayout clFifth, ConstraintLayout clSixth, ConstraintLayout clSeventh,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
      ScrollView scrollView, TextView tvItem1, TextView tvItem2, TextView tvItem3,
      TextView tvItem4, TextView tvItem5, TextView tvItem6, TextView tvItem7, TextView tvItem8,
      TextView tvItem9, TextView tvItem10, TextView tvItem11, TextView tvItem12, TextView tvItem13,
      TextView tvItem14, TextView tvItem15, TextView tvItem16, TextView tvItem17, TextView tvItem18,
      TextView tvItem19, TextView tvItem20, TextView tvItem21, View divider, ImageView ivExtraFirst,
      ImageView ivExtraSecond) {
    // Calls the e_2 constructor before any field is assigned, as Java requires.
    super(root, 0, bindingComponent);
    this.linearLayout = linearLayout;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.clFirst = clFirst;
    this.clSecond = clSecond;
    this.clThird = clThird;
    this.clFourth = clFourth;
    this.clFifth = clFifth;
    this.clSixth = clSixth;
    this.clSeventh = clSeventh;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.scrollView = scrollView;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvItem10 = tvItem10;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem13 = tvItem13;
    this.tvItem14 = tvItem14;
    this.tvItem15 = tvItem15;
    this.tvItem16 = tvItem16;
    this.tvItem17 = tvItem17;
    this.tvItem18 = tvItem18;
    this.tvItem19 = tvItem19;
    this.tvItem20 = tvItem20;
    this.tvItem21 = tvItem21;
    this.divider = divider;
    this.ivExtraFirst = ivExtraFirst;
    this.ivExtraSecond = ivExtraSecond;
  }

}
