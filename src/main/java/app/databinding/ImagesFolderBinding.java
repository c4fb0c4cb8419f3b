/*
 * Binds the images folder screen, which nests two included layouts among its own views. The
 * constructor fills an eight-slot array through e_2.z from the include and id tables and hands the
 * slots to ImagesFolderBindingBase. It then links each included binding back through its o field,
 * tags the root with itself and calls x(). B, t and x act on this binding first and then on
 * layoutSelectAll and noPermission. w reports dirty when this binding or either include is dirty.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import global.cloud.storage.ui.view_pager.ViewPagerViewModel;
import app.base.BaseViewModel;

public final class ImagesFolderBinding extends ImagesFolderBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Under root slot 0, layout_select_all goes to slot 1 and no_permission to slot 2. The
        // constructor casts these to SelectionHeaderBinding and ButtonBaseBinding, which become
        // layoutSelectAll and noPermission.
        String[] layouts = {"layout_select_all", "no_permission"};
        sIncludes.setIncludes(
            0,
            layouts,
            new int[] {1, 2},
            new int[] {R.layout.layout_select_all,
                R.layout.no_permission});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 feed the base constructor as back button, progress bar, folder list, item
        // list and no-data text, in that order.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.pb_wait, 4);
        sViewsWithIds.put(R.id.rv_images_folder, 5);
        sViewsWithIds.put(R.id.rv_images_items, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
    }

    public ImagesFolderBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 8, sIncludes, sViewsWithIds));
    }

    private ImagesFolderBinding(View root, Object[] bindings) {
        super(null, root, (SelectionHeaderBinding) bindings[1], (ImageView) bindings[3],
                (ButtonBaseBinding) bindings[2], (ProgressBar) bindings[4], (RecyclerView) bindings[5],
                (RecyclerView) bindings[6], (TextView) bindings[7]);
        // Included bindings point back to this containing binding
        androidx.databinding.e_2 selectAllBinding = layoutSelectAll;
        if (selectAllBinding != null) {
            selectAllBinding.o = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.e_2 permissionBinding = this.noPermission;
        if (permissionBinding != null) {
            permissionBinding.o = this;
        }
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    public final void B(LifecycleOwner lifecycleOwner) {
        super.B(lifecycleOwner);
        layoutSelectAll.B(lifecycleOwner);
        noPermission.B(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean C(BaseViewModel variable) {
        // The cast throws ClassCastException for a BaseViewModel that is not a ViewPagerViewModel.
        // Null passes, and the result is true in every other case.
        ViewPagerViewModel viewModel = (ViewPagerViewModel) variable;
        return true;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        layoutSelectAll.u();
        noPermission.u();
    }

    @Override
    public final boolean w() {
        // The own flag is checked under the lock first. layoutSelectAll and then noPermission are
        // asked only if it is clear.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutSelectAll.w()) {
            return true;
        }
        if (noPermission.w()) {
            return true;
        }
        return false;
    }

    @Override
    public final void x() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        layoutSelectAll.x();
        noPermission.x();
        A();
    }
}
