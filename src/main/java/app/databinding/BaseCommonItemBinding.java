/*
 * Abstract base for a list item binding that keeps five final view references, all assigned once
 * in the constructor from views a subclass passes in along with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCommonItemBinding extends androidx.databinding.e_2 {
  public BaseCommonItemBinding(Object _bindingComponent, View _root,
      ImageView reference0, AppCompatImageView reference1,
      ImageView reference2, TextView reference3, TextView reference4) {
    super(_root, 0, _bindingComponent);
    // Every field is assigned here, so the parameter order alone decides which view becomes which
    // field.
    this.iconView = reference0;
    this.checkIcon = reference1;
    this.thumbView = reference2;
    this.titleView = reference3;
    this.subtitleView = reference4;
  }

  @NonNull
  public final ImageView iconView;
  @NonNull
  public final AppCompatImageView checkIcon;
  @NonNull
  public final ImageView thumbView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  public static final int bindingId = 0;
}
