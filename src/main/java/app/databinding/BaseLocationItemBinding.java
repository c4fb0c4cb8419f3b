package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

/**
 * Base of one row of item_files_vertical: selection mark, picture, name and the row layout.
 */
public abstract class BaseLocationItemBinding extends e_2 {
  public final ImageView cbSelect;
  public final ImageView ivPic;
  public final TextView textViewHeadquarters;
  public final ConstraintLayout rootLayout;

  public BaseLocationItemBinding(View root, ImageView cbSelect, ImageView ivPic, TextView textViewHeadquarters, ConstraintLayout rootLayout, Object bindingComponent) {
    super(root, 0, bindingComponent);
    this.cbSelect = cbSelect;
    this.ivPic = ivPic;
    this.textViewHeadquarters = textViewHeadquarters;
    this.rootLayout = rootLayout;
  }
}
