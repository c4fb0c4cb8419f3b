/*
 * Binds a dialog layout whose views carry fifteen ids. The public constructor has e_2.z collect
 * the views into a 16-slot array, and the private constructor casts chosen slots to the types
 * NativeAdTemplateBinding expects. It then tags the root with this binding and calls x().
 * mDirtyFlags is the only state: x() sets it to 1, t() clears it, and w() reports whether it is
 * nonzero. Nothing observable is bound, so onFieldChange and C return fixed results.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import app.base.BaseViewModel;


public final class DeleteConfirmDialogBinding extends NativeAdTemplateBinding  {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not used by any id, so the
   * fifteen ids fill slots 1 to 15.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set (-1), so w() reports pending work even before x() runs. x() replaces
   * the value with 1 at the end of construction.
   */
  public long mDirtyFlags = -1L;

  public DeleteConfirmDialogBinding(@NonNull View root) {
    // The 16 is the slot count: the fifteen id slots plus slot 0.
    this(root, androidx.databinding.e_2.z(root, 16, null, sViewsWithIds));
  }

  private DeleteConfirmDialogBinding(View root, Object[] bindings) {
    // Slot numbers come from sViewsWithIds. For example, adNative is put at 6, so bindings[6] is
    // cast to TemplateView, and tv_yes is put at 12, which gives the last TextView argument.
    super(null, root, ((com.google.android.ads.nativetemplates.TemplateView) bindings[6]), ((android.widget.FrameLayout) bindings[9]), ((android.widget.FrameLayout) bindings[11]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.ProgressBar) bindings[5]), ((android.widget.TextView) bindings[10]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[12]));
    this.layoutSecondary.setTag(null);
    // Stores this binding on the root under the dataBinding id, so the binding can be looked up
    // from the root view.
    root.setTag(com.melmemex.cloudsbackup.storagespaceapp.R.id.dataBinding, this);
    // Runs last, after every view field is assigned, and leaves mDirtyFlags at 1.
    x();
  }

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cl_second_container, 1);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.fl_title, 2);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_permission, 3);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cv_line, 4);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.progressBar, 5);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.adNative, 6);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_description, 7);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cl_buttons_main, 8);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.btn_cancel, 9);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_cancel, 10);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.btn_delete, 11);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_yes, 12);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cl_third_container, 13);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cv_title_icon, 14);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.iv_title_icon, 15);
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id, so no field change marks this binding dirty.
    return false;
  }

  @Override
  public final boolean C(@NonNull BaseViewModel vm) {
    // Accepts any view model, keeps no reference to it, and always reports true.
    return true;
  }

  @Override
  public final void t() {
    // Locks on this, the same lock x() and w() use, so all three see one flag value.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void x() {
    synchronized(this) {
        // Sets bit 0, the only flag this layout uses, before A() is called.
        mDirtyFlags = 0x1L;
    }
    A();
  }

  @Override
  public final boolean w() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

}
