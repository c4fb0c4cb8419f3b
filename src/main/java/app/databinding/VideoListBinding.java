package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


public final class VideoListBinding extends VideoListBaseBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * Every bit is set here until the constructor's x() call replaces it with 16.
     */
    public long dirtyFlags = -1;

    static {
        String[] layoutNames = {"activity_toolbar", "layout_search", "layout_select_all", "main_button"};
        includes = new IncludedLayouts(9);
        // All four includes sit in slots 1 to 4 under slot 0. With the ids at 5 to 8, that makes 9
        // slots in total.
        includes.setIncludes(0, layoutNames, new int[]{1, 2, 3, 4}, new int[]{R.layout.activity_toolbar, R.layout.layout_search, R.layout.layout_select_all, R.layout.main_button});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.pb_wait, 5);
        viewIdMap.put(R.id.view, 6);
        viewIdMap.put(R.id.rv_videos, 7);
        viewIdMap.put(R.id.tv_no_data, 8);
    }

    @Override // androidx.databinding.e_2
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.searchBinding);
        executeBindingsOn(this.selectAllBinding);
        executeBindingsOn(this.mainButtonBinding);
    }

    @Override // androidx.databinding.e_2
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 1 << 4. The bit position equals the number of includes, just as two includes
            // give 4 and none give 1.
            this.dirtyFlags = 16L;
        }
        this.toolbarBinding.invalidateAll();
        this.searchBinding.invalidateAll();
        this.selectAllBinding.invalidateAll();
        this.mainButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.e_2
    public final boolean setVariable(int variableId, @Nullable Object baseViewModel) {
        return true;
    }

    @Override // androidx.databinding.e_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock. The includes are then asked in turn outside
        // it, and the first true stops the rest.
        return this.toolbarBinding.hasPendingBindings() || this.searchBinding.hasPendingBindings() || this.selectAllBinding.hasPendingBindings() || this.mainButtonBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.e_2
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
        this.searchBinding.setLifecycleOwner(owner);
        this.selectAllBinding.setLifecycleOwner(owner);
        this.mainButtonBinding.setLifecycleOwner(owner);
    }

    public VideoListBinding(View view) {
        this(view, mapBindings(null, view, 9, includes, viewIdMap));
    }

    private VideoListBinding(View view, Object[] bindings) {
        // Super takes the includes in its own order: select-all (3), main button (4), search (2),
        // toolbar (1), then the view at 6. Slot 4 holds the main_button layout but is read as
        // UploadBaseBinding.
        super(null, view, (SelectedItemsBinding) bindings[3], (UploadBaseBinding) bindings[4], (IncludedButtonsBinding) bindings[2], (IconTitleBindingBase) bindings[1], (View) bindings[6]);
        // The remaining mapped views are only type-checked, not kept
        ProgressBar pbWait = (ProgressBar) bindings[5];
        RecyclerView rvVideos = (RecyclerView) bindings[7];
        TextView tvNoData = (TextView) bindings[8];
        // Each present include gets this binding in its o field. The setTag call between these
        // steps does not depend on their order.
        if (this.selectAllBinding != null) {
            setContainedBinding(this.selectAllBinding);
        }
        if (this.mainButtonBinding != null) {
            setContainedBinding(this.mainButtonBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.searchBinding != null) {
            setContainedBinding(this.searchBinding);
        }
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
