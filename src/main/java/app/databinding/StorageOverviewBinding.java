/*
 * Binds the storage overview screen, which contains two included layouts, a toolbar menu and a
 * bottom menu, each with its own binding. The view tree is mapped into 36 slots: 0 for the root, 1
 * and 2 for the included bindings, and 3 to 35 for the ids in viewIds. The included bindings go to
 * the base class and are registered as contained bindings. Lifecycle, pending-check, execute and
 * invalidate calls on this binding are each forwarded to both of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.base.BaseViewModel;
import app.util.common.IncludedLayouts;


import com.airbnb.lottie.LottieAnimationView;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;

public final class StorageOverviewBinding extends BaseStorageOverviewBinding {
  /**
   * Describes the layouts included in the root; setIncludes below puts toolbar_menu's binding in
   * slot 1 and bottom_menu's in slot 2.
   */
  public static final IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    includes = new IncludedLayouts(36);
    String[] layouts = new String[]{"toolbar_menu", "bottom_menu"};
    // The first argument 0 is the root slot that holds the includes; the other three arrays run in
    // parallel, so entry 0 of each describes toolbar_menu and entry 1 describes bottom_menu.
    includes.setIncludes(0, new int[]{1, 2}, new int[]{R.layout.toolbar_menu, R.layout.bottom_menu}, layouts);
    viewIds = new SparseIntArray();
    // Plain ids start at slot 3 because slots 1 and 2 are taken by the includes; the last one,
    // down_Scroll_progress, is slot 35, the highest index a 36-slot array can hold.
    viewIds.put(R.id.cl_main, 3);
    viewIds.put(R.id.tv_available_storage, 4);
    viewIds.put(R.id.gl_inner_card, 5);
    viewIds.put(R.id.progress_bar, 6);
    viewIds.put(R.id.cl_inner_main, 7);
    viewIds.put(R.id.tv_used, 8);
    viewIds.put(R.id.tv_total, 9);
    viewIds.put(R.id.scrollView2, 10);
    viewIds.put(R.id.guideline2, 11);
    viewIds.put(R.id.tv_files, 12);
    viewIds.put(R.id.cv_images, 13);
    viewIds.put(R.id.tv_images_size, 14);
    viewIds.put(R.id.tv_images_title, 15);
    viewIds.put(R.id.cv_videos, 16);
    viewIds.put(R.id.tv_videos_size, 17);
    viewIds.put(R.id.tv_videos_title, 18);
    viewIds.put(R.id.cv_contacts, 19);
    viewIds.put(R.id.tv_contacts_size, 20);
    viewIds.put(R.id.tv_contacts_title, 21);
    viewIds.put(R.id.cv_audios, 22);
    viewIds.put(R.id.tv_audios_size, 23);
    viewIds.put(R.id.tv_audios_title, 24);
    viewIds.put(R.id.cv_documents, 25);
    viewIds.put(R.id.tv_docs_size, 26);
    viewIds.put(R.id.tv_docs_title, 27);
    viewIds.put(R.id.tv_encrypted, 28);
    viewIds.put(R.id.tv_subscription, 29);
    viewIds.put(R.id.ml_main, 30);
    viewIds.put(R.id.ml_premium, 31);
    viewIds.put(R.id.ll_price, 32);
    viewIds.put(R.id.premium_price, 33);
    viewIds.put(R.id.mcv_upgrade, 34);
    viewIds.put(R.id.down_Scroll_progress, 35);
  }

  public StorageOverviewBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 36, includes, viewIds));
  }

  private StorageOverviewBinding(@NonNull View root, @NonNull Object[] bindings) {
    // Slot 2 is cast to ConstraintBinding and slot 1 to ToolbarMenuBinding; a different binding
    // type in either include throws ClassCastException here.
    super(null, root, (ConstraintBinding) bindings[2],(ToolbarMenuBinding) bindings[1]
    );
    ConstraintLayout clInnerMain = (ConstraintLayout) bindings[7];
    MaterialCardView clMain = (MaterialCardView) bindings[3];
    MaterialCardView cvAudios = (MaterialCardView) bindings[22];
    MaterialCardView cvContacts = (MaterialCardView) bindings[19];
    MaterialCardView cvDocuments = (MaterialCardView) bindings[25];
    MaterialCardView cvImages = (MaterialCardView) bindings[13];
    MaterialCardView cvVideos = (MaterialCardView) bindings[16];
    LottieAnimationView downScrollProgress = (LottieAnimationView) bindings[35];
    Guideline glInnerCard = (Guideline) bindings[5];
    Guideline guideline2 = (Guideline) bindings[11];
    LinearLayout llPrice = (LinearLayout) bindings[32];
    MaterialCardView mcvUpgrade = (MaterialCardView) bindings[34];
    MaterialCardView mlMain = (MaterialCardView) bindings[30];
    MaterialCardView mlPremium = (MaterialCardView) bindings[31];
    TextView premiumPrice = (TextView) bindings[33];
    ProgressBar progressBar = (ProgressBar) bindings[6];
    ScrollView scrollView2 = (ScrollView) bindings[10];
    TextView tvAudiosSize = (TextView) bindings[23];
    TextView tvAudiosTitle = (TextView) bindings[24];
    TextView tvAvailableStorage = (TextView) bindings[4];
    TextView tvContactsSize = (TextView) bindings[20];
    TextView tvContactsTitle = (TextView) bindings[21];
    TextView tvDocsSize = (TextView) bindings[26];
    TextView tvDocsTitle = (TextView) bindings[27];
    TextView tvEncrypted = (TextView) bindings[28];
    TextView tvFiles = (TextView) bindings[12];
    TextView tvImagesSize = (TextView) bindings[14];
    TextView tvImagesTitle = (TextView) bindings[15];
    TextView tvSubscription = (TextView) bindings[29];
    TextView tvTotal = (TextView) bindings[9];
    TextView tvUsed = (TextView) bindings[8];
    TextView tvVideosSize = (TextView) bindings[17];
    TextView tvVideosTitle = (TextView) bindings[18];
    ViewDataBinding bottomBinding = this.bottomMenu;
    // Registering each included binding as contained ties its rebinds to this parent binding; a
    // null include is skipped.
    if (bottomBinding != null) {
      setContainedBinding(bottomBinding);
    }
    ViewDataBinding toolbarBinding = this.toolbarMenu;
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    ConstraintLayout rooView = (ConstraintLayout) bindings[0];
    rooView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The same owner is then passed to both included bindings, so their observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarMenu.setLifecycleOwner(lifecycleOwner);
    this.bottomMenu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending if this binding's own flag is nonzero; otherwise it asks the toolbar binding
    // and then the bottom binding, and true from either is enough.
    synchronized(this) {
        if(dirtyFlags != 0) {
          return true;
        }
      }
      if(toolbarMenu.hasPendingBindings()) {
        return true;
      } if(bottomMenu.hasPendingBindings()) {
        return true;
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
      // Clears this binding's flag first, then runs the toolbar's and the bottom menu's pending
      // bindings, so one execute pass refreshes the whole screen.
      dirtyFlags = 0L;
    }
    toolbarMenu.executePendingBindings();
    bottomMenu.executePendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets this binding's flag and invalidates both included bindings before requesting a
      // rebind, so the pass that follows has work in all three.
      dirtyFlags = 4L;
    }
    toolbarMenu.invalidateAll();
    bottomMenu.invalidateAll();
    requestRebind();
  }

}
