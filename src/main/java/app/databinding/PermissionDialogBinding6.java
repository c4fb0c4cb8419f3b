/*
 * Concrete binding for the permission dialog layout. The public constructor passes the root view,
 * a slot count of 11 and the viewsWithIds table to e_2.z and hands the returned array to the
 * private constructor, which casts chosen slots into the base fields. Pending state is one
 * dirtyFlags word guarded by this object's monitor: x sets it, w reports it and t clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;


import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;
import app.base.BaseViewModel;

public final class PermissionDialogBinding6 extends PermissionDialogBaseBinding {
  public static final SparseIntArray viewsWithIds;

  /**
   * Starts at -1, but the constructor's call to x replaces it with 1, so it stays nonzero until t
   * clears it.
   */
  public long dirtyFlags = -1;

  public PermissionDialogBinding6(final View rootView) {
    // 11 is one more than the highest index in viewsWithIds (10), and slot 0 is read as the root
    // ConstraintLayout.
    this(rootView, e_2.z(rootView, 11, null, viewsWithIds));
  }

  private PermissionDialogBinding6(final View rootView, final Object[] bindings) {
    // Indexes match the table below: 7 is paired with R.id.btnContinue and becomes continueButton,
    // 1 with R.id.iv_close_dialog becomes closeIcon, and 10 with R.id.tvStorage becomes
    // storageText.
    super(null, rootView, (MaterialCardView) bindings[7], (MaterialCardView) bindings[9], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[10]);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the R.id.dataBinding key, so code holding only
    // the view can fetch it with getTag.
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
          // Any nonzero value counts as pending, including the initial -1.
          if (dirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false; no field change is reported as handled.
    return false;
  }

  @Override
  public final boolean C(final BaseViewModel viewModel) {
      // Accepts any view model, null included, and reads nothing from it.
      return true;
  }

  @Override
  public final void t() {
      // Only resets the flag, since there are no expressions to apply.
      synchronized(this) {
          this.dirtyFlags = 0;
        }
  }

  static  {
      viewsWithIds =  new SparseIntArray();
      viewsWithIds.put(R.id.iv_close_dialog, 1);
      viewsWithIds.put(R.id.fl_title, 2);
      viewsWithIds.put(R.id.tv_permission, 3);
      viewsWithIds.put(R.id.cv_line, 4);
      viewsWithIds.put(R.id.tv_description, 5);
      viewsWithIds.put(R.id.cl_buttons_main, 6);
      viewsWithIds.put(R.id.btnContinue, 7);
      viewsWithIds.put(R.id.tvContinue, 8);
      viewsWithIds.put(R.id.btnPremium, 9);
      viewsWithIds.put(R.id.tvStorage, 10);
  }
}
