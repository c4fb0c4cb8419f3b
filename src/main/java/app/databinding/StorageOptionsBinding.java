/*
 * Concrete binding for a storage options layout that exposes only its root ConstraintLayout. The
 * public constructor passes the root view, a slot count of 11 and viewsWithIds to e_2.z, and the
 * private constructor reads slot 0 as the container. A single dirtyFlags word under this object's
 * monitor is set by x, reported by w and cleared by t.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;


import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class StorageOptionsBinding extends ConstraintBinding {
  public static final SparseIntArray viewsWithIds;

  /**
   * Starts at -1; the constructor's call to x makes it 1.
   */
  public long dirtyFlags = -1;

  public StorageOptionsBinding(final View rootView) {
    // 11 covers slot 0 plus indexes 1 to 10 from viewsWithIds.
    this(rootView, e_2.z(rootView, 11, null, viewsWithIds));
  }

  private StorageOptionsBinding(final View rootView, final Object[] bindings) {
    // Only slot 0 is read into a field, cast to ConstraintLayout.
    super(null, rootView, (ConstraintLayout) bindings[0]);
    this.container.setTag(null);
    // Keys this binding onto the root view under R.id.dataBinding.
    rootView.setTag(R.id.dataBinding, this);
      x();
    }

  @Override
  public final void x() {
      synchronized(this) {
              dirtyFlags = 0x1;
          }
      A();
  }

  @Override
  public final boolean w() {
      synchronized(this) {
          // Nonzero means pending, which holds from construction, when x sets 1, until t runs.
          if (dirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no fields are observed.
    return false;
  }

  @Override
  public final boolean C(final BaseViewModel viewModel) {
      // Returns true for any view model, including null, without reading it.
      return true;
  }

  @Override
  public final void t() {
      synchronized(this) {
          // Resetting to 0 makes w return false until x runs again.
          this.dirtyFlags = 0;
        }
  }

  static  {
      // Each id gets a distinct slot from 1 to 10; a new entry needs index 11 and a count of 12 in
      // the constructor.
      viewsWithIds =  new SparseIntArray();
      viewsWithIds.put(R.id.cardView, 1);
      viewsWithIds.put(R.id.cl_cloud, 2);
      viewsWithIds.put(R.id.cloud_icon, 3);
      viewsWithIds.put(R.id.tv_cloud, 4);
      viewsWithIds.put(R.id.cl_setting, 5);
      viewsWithIds.put(R.id.iv_setting_icon, 6);
      viewsWithIds.put(R.id.tv_setting, 7);
      viewsWithIds.put(R.id.cl_phone, 8);
      viewsWithIds.put(R.id.iv_phone_icon, 9);
      viewsWithIds.put(R.id.tv_phone, 10);
  }
}
