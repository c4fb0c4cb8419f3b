package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;

/**
 * Binds the video gallery layout (video_gallery_fragment): the select-all header and the
 * no-permission panel as included bindings, the folder and video lists.
 */
public final class VideoGalleryFragmentBinding extends DocumentListBaseBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_select_all", "no_permission"}, new int[]{1, 2}, new int[]{R.layout.layout_select_all, R.layout.no_permission});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_back, 3);
        VIEW_IDS.put(R.id.pb_wait, 4);
        VIEW_IDS.put(R.id.rv_videos_folder, 5);
        VIEW_IDS.put(R.id.rv_video_items, 6);
        VIEW_IDS.put(R.id.tv_no_data, 7);
    }

    public VideoGalleryFragmentBinding(View root) {
        this(root, mapBindings(null, root, 8, INCLUDES, VIEW_IDS));
    }

    private VideoGalleryFragmentBinding(View root, Object[] bindings) {
        super(null, root, (SelectionHeaderBinding) bindings[1], (ImageView) bindings[3], (ButtonBaseBinding) bindings[2],
                (ProgressBar) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7]);
        setContainedBinding(this.selectAllBinding);
        setContainedBinding(this.noPermissionBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.selectAllBinding.setLifecycleOwner(lifecycleOwner);
        this.noPermissionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.selectAllBinding);
        executeBindingsOn(this.noPermissionBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.selectAllBinding.invalidateAll();
        this.noPermissionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.selectAllBinding.hasPendingBindings() || this.noPermissionBinding.hasPendingBindings();
    }
}
