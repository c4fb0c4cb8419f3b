/*
 * Binds the main screen, which has tabs, a ViewPager2, a MaterialButton, a progress bar, a native
 * ad template and one included toolbar layout. The constructor fills a thirteen-slot array through
 * e_2.z from the include and id tables and passes ten slots to IntroBaseBinding. It links the
 * binding in pageIndicator back to this one and tags the root. B, t and x act on this binding and
 * then on pageIndicator, and w reports dirty when either is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import global.cloud.storage.ui.view_pager.ViewPagerViewModel;
import app.base.BaseViewModel;

public final class MainBinding extends IntroBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // activity_toolbar is the only include. It is placed in slot 1 under root slot 0, and the
        // constructor casts it to IconTitleBindingBase.
        String[] layouts = {"activity_toolbar"};
        sIncludes.setIncludes(
            0,
            layouts,
            new int[] {1},
            new int[] {R.layout.activity_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 hold this layout's own views. The constructor picks them by index, so the
        // numbers here and the casts there must change together.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.item_view_Pager, 4);
        sViewsWithIds.put(R.id.fl_main, 5);
        sViewsWithIds.put(R.id.mcv_main, 6);
        sViewsWithIds.put(R.id.llSelectDisplayLayout, 7);
        sViewsWithIds.put(R.id.txtNumofFilesSelect, 8);
        sViewsWithIds.put(R.id.mb_upload_files, 9);
        sViewsWithIds.put(R.id.uploading_loader, 10);
        sViewsWithIds.put(R.id.iv_btn_bottom_sheet, 11);
        sViewsWithIds.put(R.id.adNative_upload, 12);
    }

    public MainBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 13, sIncludes, sViewsWithIds));
    }

    private MainBinding(View root, Object[] bindings) {
        // The arguments are not in slot order: the ad template from slot 12 comes first and the
        // view from slot 2 comes last, following the base constructor's parameter list.
        super(null, root, (TemplateView) bindings[12], (ConstraintLayout) bindings[5], (ViewPager2) bindings[4],
                (ImageView) bindings[11], (MaterialButton) bindings[9], (TabLayout) bindings[3],
                (IconTitleBindingBase) bindings[1], (TextView) bindings[8], (ProgressBar) bindings[10],
                (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included toolbar binding points back to this containing binding
        androidx.databinding.e_2 toolbarBinding = pageIndicator;
        if (toolbarBinding != null) {
            toolbarBinding.o = this;
        }
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    public final void B(LifecycleOwner lifecycleOwner) {
        super.B(lifecycleOwner);
        pageIndicator.B(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean C(BaseViewModel variable) {
        // The cast throws ClassCastException for a non-ViewPagerViewModel. Null passes, and true
        // is returned either way.
        ViewPagerViewModel viewModel = (ViewPagerViewModel) variable;
        return true;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        pageIndicator.u();
    }

    @Override
    public final boolean w() {
        // The own flag is read under the lock before pageIndicator is asked.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (pageIndicator.w()) {
            return true;
        }
        return false;
    }

    @Override
    public final void x() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        pageIndicator.x();
        A();
    }
}
