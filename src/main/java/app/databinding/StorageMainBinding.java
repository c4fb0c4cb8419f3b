/*
 * Binds the main storage screen layout, which includes a toolbar_menu layout as a nested binding.
 * The public constructor has e_2.z fill a 46-slot array using sIncludes and sViewsWithIds. The
 * private constructor casts slots to the views NativeAdBinding expects, registers searchBar as a
 * contained binding, clears the tags on slots 0 and 1 and tags the root with this binding. x(),
 * t(), w() and B() each act on this binding's mDirtyFlags and then on searchBar, so the nested
 * binding is invalidated, executed, checked and given a lifecycle owner together with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseViewModel;
import app.util.common.IncludedLayouts;
import androidx.lifecycle.LifecycleOwner;


public final class StorageMainBinding extends NativeAdBinding  {

  /**
   * Describes the included layout: slot 1 carries one toolbar_menu include, whose binding is
   * placed in slot 2.
   */
  public static final IncludedLayouts sIncludes;
  /**
   * The ids fill slots 3 to 45; slots 0, 1 and 2 are reached by index alone in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Begins at -1. x() replaces it with 2, and w() treats any nonzero value as pending.
   */
  public long mDirtyFlags = -1L;

  public StorageMainBinding(@NonNull View root) {
    // 46 slots: indices 0 to 45, matching the highest id slot (45) and the size given to
    // sIncludes.
    this(root, androidx.databinding.e_2.z(root, 46, sIncludes, sViewsWithIds));
  }

  private StorageMainBinding(View root, Object[] bindings) {
    // Slot numbers follow sViewsWithIds. For example, tv_available_storage is put at 7, so
    // bindings[7] is cast to TextView, and cv_images is put at 25, which gives a MaterialCardView.
    // bindings[2] is the included toolbar_menu binding.
    super(null, root, ((com.google.android.ads.nativetemplates.TemplateView) bindings[4]), ((android.view.View) bindings[18]), ((android.widget.LinearLayout) bindings[45]), ((androidx.cardview.widget.CardView) bindings[40]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[12]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[15]), ((com.google.android.material.card.MaterialCardView) bindings[34]), ((com.google.android.material.card.MaterialCardView) bindings[31]), ((com.google.android.material.card.MaterialCardView) bindings[37]), ((com.google.android.material.card.MaterialCardView) bindings[25]), ((com.google.android.material.card.MaterialCardView) bindings[28]), ((app.databinding.ToolbarMenuBinding) bindings[2]), ((android.widget.FrameLayout) bindings[44]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[43]), ((android.widget.ProgressBar) bindings[10]), ((com.facebook.shimmer.ShimmerFrameLayout) bindings[8]), ((com.facebook.shimmer.ShimmerFrameLayout) bindings[11]), ((android.widget.TextView) bindings[35]), ((android.widget.TextView) bindings[36]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[32]), ((android.widget.TextView) bindings[33]), ((android.widget.TextView) bindings[38]), ((android.widget.TextView) bindings[39]), ((android.widget.TextView) bindings[26]), ((android.widget.TextView) bindings[27]), ((android.widget.TextView) bindings[14]), ((android.widget.TextView) bindings[13]), ((android.widget.TextView) bindings[29]), ((android.widget.TextView) bindings[30]));
    // Registers searchBar with this binding only when it is present.
    if (this.searchBar != null) {
      setContainedBinding(this.searchBar);
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    // Lets the binding be fetched from the root view under the dataBinding id.
    root.setTag(com.melmemex.cloudsbackup.storagespaceapp.R.id.dataBinding, this);
    // Called last, after all view fields and the contained binding are set up.
    x();
  }

  static {
    sIncludes = new IncludedLayouts(46);
    // For slot 1: index 2, layout toolbar_menu, name "toolbar_menu". The three arrays are
    // parallel, with one entry per included layout.
    sIncludes.setIncludes(1, 
      new int[] {2},
      new int[] {com.melmemex.cloudsbackup.storagespaceapp.R.layout.toolbar_menu},
      new String[] {"toolbar_menu"});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.nativeAdLoader, 3);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.adNative, 4);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.scrollView2, 5);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cl_main, 6);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_available_storage, 7);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.shimmer_layout_total_storage, 8);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.gl_inner_card, 9);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.progress_bar, 10);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.shimmer_layout_used_storage, 11);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cl_inner_main, 12);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_used, 13);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_total, 14);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.clUpload, 15);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tvUpload, 16);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.icContainer, 17);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.anchor, 18);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.icUpload, 19);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tvUploadData, 20);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tvHook, 21);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.clCenter, 22);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.guideline2, 23);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_files, 24);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cv_images, 25);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_images_size, 26);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_images_title, 27);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cv_videos, 28);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_videos_size, 29);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_videos_title, 30);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cv_contacts, 31);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_contacts_size, 32);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_contacts_title, 33);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cv_audios, 34);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_audios_size, 35);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_audios_title, 36);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.cv_documents, 37);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_docs_size, 38);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_docs_title, 39);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.btnManageWeb, 40);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.iv_guest_email, 41);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.tv_btn_guest_login, 42);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.main_container_ads, 43);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.main_banner_collapsible, 44);
    sViewsWithIds.put(com.melmemex.cloudsbackup.storagespaceapp.R.id.bannerLoading, 45);
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field changes are handled, so none of them marks this binding dirty.
    return false;
  }

  @Override
  public final boolean C(@NonNull BaseViewModel vm) {
    // Returns true for any view model and keeps no reference to it.
    return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs after this binding's flags are cleared, so searchBar's pending bindings execute in the
    // same pass.
    executeBindingsOn(searchBar);
  }

  @Override
  public final void x() {
    synchronized(this) {
        // Uses bit 1 (value 2), whereas the dialog bindings use bit 0.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the included binding here means a full refresh of the parent also refreshes the
    // toolbar_menu binding.
    searchBar.invalidateAll();
    // A() is reached only after both this binding and searchBar are marked dirty.
    A();
  }

  @Override
  public final boolean w() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the included binding makes
        // w() return true, so the result covers both.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public final void B(@Nullable LifecycleOwner lifecycleOwner) {
      // The parent's owner is set first, then passed to searchBar, so both use the same lifecycle
      // owner.
      super.B(lifecycleOwner);
      searchBar.setLifecycleOwner(lifecycleOwner);
  }

}
