/*
 * Binds a list layout to VideoListBaseBinding, embedding four nested bindings from
 * activity_toolbar, layout_search, layout_select_all and main_button. It also holds a progress
 * bar, a divider view, a RecyclerView and a no-data TextView. Reset, dirty checks, dirty marking
 * and lifecycle-owner calls all fan out to the four nested bindings in one fixed order: toolbar,
 * search, select-all, main button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;
import app.util.common.IncludedLayouts;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


public final class VideoListBinding extends VideoListBaseBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        String[] layoutNames = {"activity_toolbar", "layout_search", "layout_select_all", "main_button"};
        includes = new IncludedLayouts(9);
        // One include group under index 0 places the four layouts in slots 1 to 4 in the listed
        // order, so slot 1 is activity_toolbar and slot 4 is main_button.
        includes.setIncludes(0, new int[]{1, 2, 3, 4}, new int[]{R.layout.activity_toolbar, R.layout.layout_search, R.layout.layout_select_all, R.layout.main_button}, layoutNames);
        viewIdMap = new SparseIntArray();
        // Plain views take slots 5 to 8, after the included layouts.
        viewIdMap.put(R.id.pb_wait, 5);
        viewIdMap.put(R.id.view, 6);
        viewIdMap.put(R.id.rv_videos, 7);
        viewIdMap.put(R.id.tv_no_data, 8);
    }

    @Override // androidx.databinding.e_2
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nested bindings are reset outside the monitor, only after this flag is 0.
        this.toolbarBinding.u();
        this.searchBinding.u();
        this.selectAllBinding.u();
        this.mainButtonBinding.u();
    }

    @Override // androidx.databinding.e_2
    public final void x() {
        synchronized (this) {
            // Nonzero, so w() is true at once; each nested binding is then marked by its own x()
            // before A() runs.
            this.dirtyFlags = 16L;
        }
        this.toolbarBinding.x();
        this.searchBinding.x();
        this.selectAllBinding.x();
        this.mainButtonBinding.x();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this flag is 0; each nested binding is asked in turn, and || stops at
        // the first dirty one.
        return this.toolbarBinding.w() || this.searchBinding.w() || this.selectAllBinding.w() || this.mainButtonBinding.w();
    }

    @Override // androidx.databinding.e_2
    public final void B(@Nullable LifecycleOwner owner) {
        // The owner goes to this binding first, then to the nested bindings in the same order used
        // by t() and x().
        super.B(owner);
        this.toolbarBinding.B(owner);
        this.searchBinding.B(owner);
        this.selectAllBinding.B(owner);
        this.mainButtonBinding.B(owner);
    }

    public VideoListBinding(View view) {
        // 9 covers slot 0, the four included slots 1 to 4 and the four mapped slots 5 to 8.
        this(view, androidx.databinding.e_2.z(view, 9, includes, viewIdMap));
    }

    private VideoListBinding(View view, Object[] bindings) {
        // Superclass arguments in order: slot 3 (layout_select_all) as SelectedItemsBinding, slot
        // 4 (main_button) as UploadBaseBinding, slot 2 (layout_search) as IncludedButtonsBinding,
        // slot 1 (activity_toolbar) as IconTitleBindingBase, and slot 6, the view id, as a plain
        // View.
        super(null, view, (SelectedItemsBinding) bindings[3], (UploadBaseBinding) bindings[4], (IncludedButtonsBinding) bindings[2], (IconTitleBindingBase) bindings[1], (View) bindings[6]);
        // The remaining mapped views are only type-checked, not kept
        ProgressBar pbWait = (ProgressBar) bindings[5];
        RecyclerView rvVideos = (RecyclerView) bindings[7];
        TextView tvNoData = (TextView) bindings[8];
        // Each non-null nested binding gets its o pointed at this binding.
        if (this.selectAllBinding != null) {
            this.selectAllBinding.o = this;
        }
        if (this.mainButtonBinding != null) {
            this.mainButtonBinding.o = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.searchBinding != null) {
            this.searchBinding.o = this;
        }
        if (this.toolbarBinding != null) {
            this.toolbarBinding.o = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Called last, so x() fans out to nested bindings that already have o set.
        x();
    }
}
