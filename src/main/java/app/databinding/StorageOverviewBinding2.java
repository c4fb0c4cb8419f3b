/*
 * Binds a storage overview screen that includes a toolbar menu and a bottom menu. It maps views
 * for a storage usage card, five category cards with size and title texts, a native ad area, a
 * subscription and upgrade section, and a scroll progress animation. mapBindings fills 39 slots:
 * the includes take slots 2 and 3, view IDs take 4 to 38, and slots 0 and 1 hold two tagged
 * ConstraintLayouts. The constructor links both includes as children. Lifecycle owner,
 * invalidation, execution and pending checks act on this binding's flag and then on both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.base.BaseViewModel;


import com.airbnb.lottie.LottieAnimationView;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public final class StorageOverviewBinding2 extends BaseStorageOverviewBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(39);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        // Each setIncludes call names the slot of the view holding the include. bottom_menu sits
        // inside slot 0 and gets slot 3; toolbar_menu sits inside slot 1 and gets slot 2.
        INCLUDES.setIncludes(0, new String[]{"bottom_menu"}, new int[]{3}, new int[]{R.layout.bottom_menu});
        INCLUDES.setIncludes(1, new String[]{"toolbar_menu"}, new int[]{2}, new int[]{R.layout.toolbar_menu});
        VIEW_IDS = new SparseIntArray();
        // View IDs start after the include slots; for example, R.id.down_Scroll_progress takes
        // slot 38, the last of the 39 requested below.
        VIEW_IDS.put(R.id.nativeAdLoader, 4);
        VIEW_IDS.put(R.id.adNative, 5);
        VIEW_IDS.put(R.id.scrollView2, 6);
        VIEW_IDS.put(R.id.cl_main, 7);
        VIEW_IDS.put(R.id.tv_available_storage, 8);
        VIEW_IDS.put(R.id.gl_inner_card, 9);
        VIEW_IDS.put(R.id.progress_bar, 10);
        VIEW_IDS.put(R.id.cl_inner_main, 11);
        VIEW_IDS.put(R.id.tv_used, 12);
        VIEW_IDS.put(R.id.tv_total, 13);
        VIEW_IDS.put(R.id.guideline2, 14);
        VIEW_IDS.put(R.id.tv_files, 15);
        VIEW_IDS.put(R.id.cv_images, 16);
        VIEW_IDS.put(R.id.tv_images_size, 17);
        VIEW_IDS.put(R.id.tv_images_title, 18);
        VIEW_IDS.put(R.id.cv_videos, 19);
        VIEW_IDS.put(R.id.tv_videos_size, 20);
        VIEW_IDS.put(R.id.tv_videos_title, 21);
        VIEW_IDS.put(R.id.cv_contacts, 22);
        VIEW_IDS.put(R.id.tv_contacts_size, 23);
        VIEW_IDS.put(R.id.tv_contacts_title, 24);
        VIEW_IDS.put(R.id.cv_audios, 25);
        VIEW_IDS.put(R.id.tv_audios_size, 26);
        VIEW_IDS.put(R.id.tv_audios_title, 27);
        VIEW_IDS.put(R.id.cv_documents, 28);
        VIEW_IDS.put(R.id.tv_docs_size, 29);
        VIEW_IDS.put(R.id.tv_docs_title, 30);
        VIEW_IDS.put(R.id.tv_encrypted, 31);
        VIEW_IDS.put(R.id.tv_subscription, 32);
        VIEW_IDS.put(R.id.ml_main, 33);
        VIEW_IDS.put(R.id.ml_premium, 34);
        VIEW_IDS.put(R.id.ll_price, 35);
        VIEW_IDS.put(R.id.premium_price, 36);
        VIEW_IDS.put(R.id.mcv_upgrade, 37);
        VIEW_IDS.put(R.id.down_Scroll_progress, 38);
    }

    public StorageOverviewBinding2(View root) {
        this(root, mapBindings(null, root, 39, INCLUDES, VIEW_IDS));
    }

    private StorageOverviewBinding2(View root, Object[] bindings) {
        // The parent receives the bottom menu binding from slot 3 first, then the toolbar binding
        // from slot 2.
        super(null, root, (ConstraintBinding) bindings[3], (ToolbarMenuBinding) bindings[2]);
        // Casts check the type of each mapped view
        TemplateView adNative = (TemplateView) bindings[5];
        ConstraintLayout clInnerMain = (ConstraintLayout) bindings[11];
        MaterialCardView clMain = (MaterialCardView) bindings[7];
        MaterialCardView cvAudios = (MaterialCardView) bindings[25];
        MaterialCardView cvContacts = (MaterialCardView) bindings[22];
        MaterialCardView cvDocuments = (MaterialCardView) bindings[28];
        MaterialCardView cvImages = (MaterialCardView) bindings[16];
        MaterialCardView cvVideos = (MaterialCardView) bindings[19];
        // The layout must declare a LottieAnimationView at down_Scroll_progress and a TemplateView
        // at adNative, or these casts throw ClassCastException.
        LottieAnimationView downScrollProgress = (LottieAnimationView) bindings[38];
        Guideline glInnerCard = (Guideline) bindings[9];
        Guideline guideline2 = (Guideline) bindings[14];
        // Slots 3 and 2 are cast again to the same types passed to the parent, so these locals are
        // the same binding objects the parent received.
        ConstraintBinding bottomMenuBinding = (ConstraintBinding) bindings[3];
        LinearLayout llPrice = (LinearLayout) bindings[35];
        ToolbarMenuBinding toolbarMenuBinding = (ToolbarMenuBinding) bindings[2];
        MaterialCardView mcvUpgrade = (MaterialCardView) bindings[37];
        MaterialCardView mlMain = (MaterialCardView) bindings[33];
        MaterialCardView mlPremium = (MaterialCardView) bindings[34];
        LinearLayout nativeAdLoader = (LinearLayout) bindings[4];
        TextView premiumPrice = (TextView) bindings[36];
        ProgressBar progressBar = (ProgressBar) bindings[10];
        ScrollView scrollView2 = (ScrollView) bindings[6];
        TextView tvAudiosSize = (TextView) bindings[26];
        TextView tvAudiosTitle = (TextView) bindings[27];
        TextView tvAvailableStorage = (TextView) bindings[8];
        TextView tvContactsSize = (TextView) bindings[23];
        TextView tvContactsTitle = (TextView) bindings[24];
        TextView tvDocsSize = (TextView) bindings[29];
        TextView tvDocsTitle = (TextView) bindings[30];
        TextView tvEncrypted = (TextView) bindings[31];
        TextView tvFiles = (TextView) bindings[15];
        TextView tvImagesSize = (TextView) bindings[17];
        TextView tvImagesTitle = (TextView) bindings[18];
        TextView tvSubscription = (TextView) bindings[32];
        TextView tvTotal = (TextView) bindings[13];
        TextView tvUsed = (TextView) bindings[12];
        TextView tvVideosSize = (TextView) bindings[20];
        TextView tvVideosTitle = (TextView) bindings[21];
        // Link the included bindings to this one
        ViewDataBinding bottom = bottomMenu;
        if (bottom != null) {
            setContainedBinding(bottom);
        }
        ViewDataBinding toolbar = this.toolbarMenu;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Both ConstraintLayouts in slots 0 and 1 have their mapping tags cleared just above. The
        // root is then tagged with this binding so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included bindings, toolbar first, so they follow this
        // screen's lifecycle.
        this.toolbarMenu.setLifecycleOwner(lifecycleOwner);
        this.bottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean C(BaseViewModel variable) {
        // Ignores its argument and always returns true.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flag is cleared under the lock. Then the toolbar and the bottom menu run their
        // pending work in that order, outside the lock.
        this.toolbarMenu.executePendingBindings();
        this.bottomMenu.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 4; any nonzero value is reported as pending. The children are
            // invalidated before requestRebind, so one scheduled pass covers all three.
            this.dirtyFlags = 4L;
        }
        this.toolbarMenu.invalidateAll();
        this.bottomMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Child checks happen outside the lock; the bottom menu is only asked when the toolbar has
        // nothing pending.
        if (this.toolbarMenu.hasPendingBindings()) {
            return true;
        } else if (this.bottomMenu.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }
}
