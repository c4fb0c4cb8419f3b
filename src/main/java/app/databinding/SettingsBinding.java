/*
 * Concrete binding for the settings screen, which also hosts an included toolbar binding. The
 * public constructor passes the root view, a slot count of 43, the includedLayouts table and
 * viewsWithIds to e_2.z. The private constructor then casts the slots, including slot 1 as a
 * ToolbarMenuBinding, into the FileBrowserBindingBase fields. x, w, B and t each also act on that
 * toolbar binding, so the header stays in step with the settings binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;


import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;

import global.cloud.storage.ui.settings.SettingsViewModel;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import app.base.BaseViewModel;

public final class SettingsBinding extends FileBrowserBindingBase {
  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  /**
   * Starts at -1 and is set to 4 by the constructor's call to x; w only distinguishes zero from
   * nonzero.
   */
  public long dirtyFlags = -1;

  public SettingsBinding(final View rootView) {
    // 43 is one past the highest slot, 42, used by viewsWithIds and includedLayouts together; slot
    // 0 is the root.
    this(rootView, e_2.z(rootView, 43, includedLayouts, viewsWithIds));
  }

  private SettingsBinding(final View rootView, final Object[] bindings) {
    // Slot 1 comes from the included toolbar_menu layout, so it is cast to ToolbarMenuBinding
    // instead of a view. The other slots follow viewsWithIds: for example, 39 is
    // R.id.btn_sign_in_settings (the CardView) and 42 is R.id.pb_wait (the second ProgressBar).
    super(null, rootView, (CardView) bindings[39], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageFilterView) bindings[2], (MaterialCardView) bindings[16], (MaterialCardView) bindings[12], (MaterialCardView) bindings[13], (ProgressBar) bindings[3], (ProgressBar) bindings[42], (TextView) bindings[15], (ToolbarMenuBinding) bindings[1], (TextView) bindings[8], (TextView) bindings[5]);
    this.containerSeventh.setTag(null);
    // the included toolbar binding reports back to this one
    if (itemHeader != null) {
      setContainedBinding(itemHeader);
    }
    // Keys this binding onto the root view under R.id.dataBinding.
    rootView.setTag(R.id.dataBinding, this);
    x();
  }

  @Override
  public final void x() {
    synchronized(this) {
          dirtyFlags = 0x4;
    }
    // Invalidating the toolbar too means a full refresh of the settings screen also refreshes its
    // header.
    itemHeader.invalidateAll();
    A();
  }

  @Override
  public final boolean w() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The monitor is released before the toolbar is queried, so only this binding's own flag is
    // read under the lock. Either source being pending makes the result true.
    if (itemHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void B(@Nullable LifecycleOwner owner) {
    // The superclass runs first, then the toolbar binding gets the same owner, so both bindings
    // follow one lifecycle.
    super.B(owner);
    itemHeader.setLifecycleOwner(owner);
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean C(final BaseViewModel viewModel) {
      // The cast throws ClassCastException for any other BaseViewModel subtype; null passes the
      // cast and the method still returns true.
      SettingsViewModel model = (SettingsViewModel) viewModel;
      return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The toolbar's pending bindings run right after this binding's flag is cleared, so executing
    // the settings binding also updates the header.
    executeBindingsOn(itemHeader);
  }

  static  {
    // Sized to the same 43 slots as the binding array.
    includedLayouts =  new IncludedLayouts(43);
      String[] includesArray0 = { "toolbar_menu" };
      // Registers the toolbar_menu layout for slot 1, the slot the constructor casts to
      // ToolbarMenuBinding.
      includedLayouts.setIncludes(0,
                new int[] { 1 },
                new int[] { R.layout.toolbar_menu },
                includesArray0);

    // Indexes start at 2 because slot 1 is taken by the include, and they run to 42 without gaps.
    viewsWithIds =  new SparseIntArray();
      viewsWithIds.put(R.id.iv_user_profile, 2);
      viewsWithIds.put(R.id.pb_profile_wait, 3);
      viewsWithIds.put(R.id.iv_edit_image, 4);
      viewsWithIds.put(R.id.tv_user_name, 5);
      viewsWithIds.put(R.id.tv_user_joined_date, 6);
      viewsWithIds.put(R.id.cl_packages_detail, 7);
      viewsWithIds.put(R.id.tv_free_mode, 8);
      viewsWithIds.put(R.id.iv_packages_basic, 9);
      viewsWithIds.put(R.id.iv_packages_classic, 10);
      viewsWithIds.put(R.id.iv_packages_premium, 11);
      viewsWithIds.put(R.id.ml_main, 12);
      viewsWithIds.put(R.id.ml_premium, 13);
      viewsWithIds.put(R.id.ll_price, 14);
      viewsWithIds.put(R.id.premium_Price, 15);
      viewsWithIds.put(R.id.mcv_upgrade, 16);
      viewsWithIds.put(R.id.cl_mode, 17);
      viewsWithIds.put(R.id.iv_mode, 18);
      viewsWithIds.put(R.id.tv_mode, 19);
      viewsWithIds.put(R.id.switch_dark_mode, 20);
      viewsWithIds.put(R.id.cl_privacy, 21);
      viewsWithIds.put(R.id.iv_privacy, 22);
      viewsWithIds.put(R.id.tv_privacy, 23);
      viewsWithIds.put(R.id.cl_language, 24);
      viewsWithIds.put(R.id.iv_language, 25);
      viewsWithIds.put(R.id.tv_language, 26);
      viewsWithIds.put(R.id.cl_rate_us, 27);
      viewsWithIds.put(R.id.iv_rate_us, 28);
      viewsWithIds.put(R.id.tv_rate_us, 29);
      viewsWithIds.put(R.id.cl_share, 30);
      viewsWithIds.put(R.id.iv_share, 31);
      viewsWithIds.put(R.id.tv_share, 32);
      viewsWithIds.put(R.id.cl_logout, 33);
      viewsWithIds.put(R.id.iv_logout, 34);
      viewsWithIds.put(R.id.tv_logout, 35);
      viewsWithIds.put(R.id.cl_delete_account, 36);
      viewsWithIds.put(R.id.iv_delete_account, 37);
      viewsWithIds.put(R.id.tv_delete_account, 38);
      viewsWithIds.put(R.id.btn_sign_in_settings, 39);
      viewsWithIds.put(R.id.iv_gmail, 40);
      viewsWithIds.put(R.id.tv_btn_login, 41);
      viewsWithIds.put(R.id.pb_wait, 42);
  }
}
