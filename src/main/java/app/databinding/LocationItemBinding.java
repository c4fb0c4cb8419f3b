/*
 * Binds the location list item. The view tree is mapped into four slots, which the private
 * constructor hands to the base class as the check image, picture, text and root layout. A dirty
 * flag then tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class LocationItemBinding extends BaseLocationItemBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.text_view_headquarters, 1);
    viewIds.put(R.id.iv_pic, 2);
    viewIds.put(R.id.cb_select, 3);
  }

  public LocationItemBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 4, null, viewIds));
  }

  private LocationItemBinding(@NonNull View root, @NonNull Object[] bindings) {
    // Argument order matters: slot 3 (cb_select) comes first and slot 0 (the ConstraintLayout
    // root) last, so renumbering the viewIds entries changes which view each base field receives.
    super(root, (ImageView) bindings[3],(ImageView) bindings[2],(TextView) bindings[1],(ConstraintLayout) bindings[0],null
    );
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean C(@NonNull BaseViewModel variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound from data; executing only clears the pending flag under the lock.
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
