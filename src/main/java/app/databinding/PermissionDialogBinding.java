/*
 * Binds the permission dialog. The view tree is mapped into ten slots, and the gallery row, photo
 * row and the view at slot 7 go to the base class. The FrameLayout at slot 0 is kept in this
 * class's own rootLayout field. A dirty flag, set by invalidateAll and cleared by executeBindings,
 * reports pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.base.BaseViewModel;


import com.melmemex.cloudsbackup.storagespaceapp.R;

public final class PermissionDialogBinding extends BasePermissionDialogBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  /**
   * The layout root from slot 0; it must be a FrameLayout or the constructor's cast throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootLayout;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.constraintLayout, 1);
    viewIds.put(R.id.fl_title, 2);
    viewIds.put(R.id.tv_permission, 3);
    viewIds.put(R.id.cv_line, 4);
    viewIds.put(R.id.ll_photo, 5);
    viewIds.put(R.id.iv_icon_camera, 6);
    viewIds.put(R.id.view, 7);
    viewIds.put(R.id.ll_gallery, 8);
    viewIds.put(R.id.iv_icon_gallery, 9);
  }

  public PermissionDialogBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 10, null, viewIds));
  }

  private PermissionDialogBinding(@NonNull View root, @NonNull Object[] bindings) {
    // Slots 8, 5 and 7 hold ll_gallery, ll_photo and view; the first two must be LinearLayouts for
    // these casts to succeed.
    super(null, root, (LinearLayout) bindings[8],(LinearLayout) bindings[5],(View) bindings[7]
    );
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
    CardView cvLine = (CardView) bindings[4];
    // Slot 2 (fl_title) is cast to LinearLayout, so the layout must declare that type there
    // whatever the id suggests.
    LinearLayout flTitle = (LinearLayout) bindings[2];
    ImageView ivIconCamera = (ImageView) bindings[6];
    ImageView ivIconGallery = (ImageView) bindings[9];
    TextView tvPermission = (TextView) bindings[3];

    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty right after construction, so the first rebind is requested.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean C(@NonNull BaseViewModel variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

}
