package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e_2;

/**
 * Base of the photo source dialog (user_profile_options): gallery and camera rows.
 */
public abstract class BasePermissionDialogBinding extends e_2 {
  public final LinearLayout llGallery;
  public final LinearLayout llPhoto;
  public final View view;

  public BasePermissionDialogBinding(Object bindingComponent, View root, LinearLayout llGallery, LinearLayout llPhoto, View view) {
    super(root, 0, bindingComponent);
    this.llGallery = llGallery;
    this.llPhoto = llPhoto;
    this.view = view;
  }
}
