/*
 * Binds a dialog layout whose views carry eight ids. The public constructor has e_2.z gather the
 * views into a 9-slot array. The private constructor passes the Button in slot 2 and the ImageView
 * in slot 3 to AbstractButtonImageBinding, clears the tag on the CardView in slot 0, tags the root
 * with this binding and calls x(). x() sets mDirtyFlags to 1, t() clears it and w() tests it;
 * nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import app.base.BaseViewModel;


public final class OpenSettingsDialogBinding extends AbstractButtonImageBinding  {

  /**
   * The ids fill slots 1 to 8; slot 0 is cast to the CardView in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public OpenSettingsDialogBinding(@NonNull View root) {
    // 9 slots: the eight id slots plus slot 0.
    this(root, androidx.databinding.e_2.z(root, 9, null, sViewsWithIds));
  }

  private OpenSettingsDialogBinding(View root, Object[] bindings) {
    // btn_open_settings is put at 2 and iv_close at 3, which is why those two slots are cast to
    // Button and ImageView.
    super(null, root, ((android.widget.Button) bindings[2]), ((android.widget.ImageView) bindings[3]));
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    root.setTag(com.melmemex.cloudsbackup.storagespaceapp.R.id.dataBinding, this);
    x();
  }

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.textView29, 1);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.btn_open_settings, 2);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.iv_close, 3);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.imageView16, 4);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.textView10, 5);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.textView11, 6);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.textView12, 7);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.textView13, 8);
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean C(@NonNull BaseViewModel vm) {
    return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void x() {
    synchronized(this) {
        // The flag starts at -1 at construction. This call leaves it at 1, so w() returns true
        // until t() clears it.
        mDirtyFlags = 0x1L;
    }
    A();
  }

  @Override
  public final boolean w() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

}
