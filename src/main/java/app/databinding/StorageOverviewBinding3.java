/*
 * Binds a storage summary layout to BaseStorageOverviewBinding, embedding two nested bindings: a
 * bottom menu and a toolbar menu. The static block records which slots hold included layouts and
 * maps 30 other view ids to slots 4 to 33. The public constructor passes both tables, with the
 * count 34, to e_2.z. Dirty-tracking and lifecycle calls are forwarded to both nested bindings:
 * x() sets this flag then calls x() on each, t() clears it and calls u(), w() checks this flag
 * before asking each, and B() passes the owner down.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import app.base.BaseViewModel;
import app.util.common.IncludedLayouts;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


public final class StorageOverviewBinding3 extends BaseStorageOverviewBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        String[] bottomLayouts = {"bottom_menu"};
        // 34 matches the count passed to e_2.z: slots 0 to 33.
        includes = new IncludedLayouts(34);
        // Index 0 ties slot 3 to bottom_menu and index 1, below, ties slot 2 to toolbar_menu; the
        // private constructor reads slots 3 and 2 as ConstraintBinding and ToolbarMenuBinding to
        // match.
        includes.setIncludes(0, new int[]{3}, new int[]{R.layout.bottom_menu}, bottomLayouts);
        String[] toolbarLayouts = {"toolbar_menu"};
        includes.setIncludes(1, new int[]{2}, new int[]{R.layout.toolbar_menu}, toolbarLayouts);
        // Mapped slots start at 4 because 0 to 3 hold the two ConstraintLayouts whose tags the
        // constructor clears and the two included layouts.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nativeAdLoader, 4);
        viewIdMap.put(R.id.adNative, 5);
        viewIdMap.put(R.id.scrollView2, 6);
        viewIdMap.put(R.id.cl_main, 7);
        viewIdMap.put(R.id.tv_available_storage, 8);
        viewIdMap.put(R.id.gl_inner_card, 9);
        viewIdMap.put(R.id.progress_bar, 10);
        viewIdMap.put(R.id.cl_inner_main, 11);
        viewIdMap.put(R.id.tv_used, 12);
        viewIdMap.put(R.id.tv_total, 13);
        viewIdMap.put(R.id.guideline2, 14);
        viewIdMap.put(R.id.tv_files, 15);
        viewIdMap.put(R.id.cv_images, 16);
        viewIdMap.put(R.id.tv_images_size, 17);
        viewIdMap.put(R.id.tv_images_title, 18);
        viewIdMap.put(R.id.cv_videos, 19);
        viewIdMap.put(R.id.tv_videos_size, 20);
        viewIdMap.put(R.id.tv_videos_title, 21);
        viewIdMap.put(R.id.cv_contacts, 22);
        viewIdMap.put(R.id.tv_contacts_size, 23);
        viewIdMap.put(R.id.tv_contacts_title, 24);
        viewIdMap.put(R.id.cv_audios, 25);
        viewIdMap.put(R.id.tv_audios_size, 26);
        viewIdMap.put(R.id.tv_audios_title, 27);
        viewIdMap.put(R.id.cv_documents, 28);
        viewIdMap.put(R.id.tv_docs_size, 29);
        viewIdMap.put(R.id.tv_docs_title, 30);
        viewIdMap.put(R.id.tv_encrypted, 31);
        viewIdMap.put(R.id.tv_subscription, 32);
        viewIdMap.put(R.id.down_Scroll_progress, 33);
    }

    @Override // androidx.databinding.e_2
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nested bindings are reset after this one's flag is cleared and outside the monitor,
        // bottom menu first.
        this.bottomMenu.u();
        this.toolbarMenu.u();
    }

    @Override // androidx.databinding.e_2
    public final void x() {
        synchronized (this) {
            // Nonzero, so w() returns true without consulting the nested bindings.
            this.dirtyFlags = 4L;
        }
        // Both nested bindings are called directly, so slots 2 and 3 must hold bindings when the
        // constructor's closing x() runs; A() follows once both have been marked.
        this.bottomMenu.x();
        this.toolbarMenu.x();
        A();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.e_2
    public final boolean C(BaseViewModel baseViewModel) {
        return true;
    }

    @Override // androidx.databinding.e_2
    public final boolean w() {
        synchronized (this) {
            // Returns early when this binding is dirty; otherwise, after the monitor is released,
            // the nested bindings are asked, bottom menu first, and || stops at the first true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.bottomMenu.w() || this.toolbarMenu.w();
    }

    @Override // androidx.databinding.e_2
    public final void B(@Nullable LifecycleOwner owner) {
        // The owner reaches this binding first through super, then bottomMenu and toolbarMenu in
        // that order.
        super.B(owner);
        this.bottomMenu.B(owner);
        this.toolbarMenu.B(owner);
    }

    public StorageOverviewBinding3(View view) {
        // The same 34 sizes both the IncludedLayouts table and this call.
        this(view, androidx.databinding.e_2.z(view, 34, includes, viewIdMap));
    }

    private StorageOverviewBinding3(View view, Object[] bindings) {
        // Slot 3, included from bottom_menu, and slot 2, from toolbar_menu, are cast to the nested
        // binding types; the locals below cover slots 4 to 33.
        super(null, view, (ConstraintBinding) bindings[3], (ToolbarMenuBinding) bindings[2]);
        // The remaining mapped views are only type-checked, not kept
        TemplateView adNative = (TemplateView) bindings[5];
        ConstraintLayout clInnerMain = (ConstraintLayout) bindings[11];
        MaterialCardView clMain = (MaterialCardView) bindings[7];
        MaterialCardView cvAudios = (MaterialCardView) bindings[25];
        MaterialCardView cvContacts = (MaterialCardView) bindings[22];
        MaterialCardView cvDocuments = (MaterialCardView) bindings[28];
        MaterialCardView cvImages = (MaterialCardView) bindings[16];
        MaterialCardView cvVideos = (MaterialCardView) bindings[19];
        LottieAnimationView downScrollProgress = (LottieAnimationView) bindings[33];
        Guideline glInnerCard = (Guideline) bindings[9];
        Guideline guideline2 = (Guideline) bindings[14];
        LinearLayout nativeAdLoader = (LinearLayout) bindings[4];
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
        // Sets each nested binding's o to this one; a null slot skips the assignment.
        if (this.toolbarMenu != null) {
            this.toolbarMenu.o = this;
        }
        if (this.bottomMenu != null) {
            this.bottomMenu.o = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slots 0 and 1, both ConstraintLayouts, had their plain tags cleared above before this
        // binding is stored on view.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after both nested bindings are linked, so the x() calls it forwards reach
        // fully assigned bindings.
        x();
    }
}
