/*
 * Holds an image view and a text view for a layout binding, passes the root and binding component
 * to e_2, and exposes a constant DEFAULT_VALUE that the static initializer sets to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IconTitleBindingBase extends androidx.databinding.e_2 {

  /**
   * Final and assigned once in the static block, so its value is fixed when the class loads.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final android.widget.ImageView imageView;

@NonNull
  public final android.widget.TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public IconTitleBindingBase(@Nullable Object bindingComponent, @NonNull android.view.View root,
      ImageView imageView, TextView textView) {
    super(root, 0, bindingComponent);
    this.imageView = imageView;
    this.textView = textView;
  }

}
