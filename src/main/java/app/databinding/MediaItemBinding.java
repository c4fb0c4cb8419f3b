/*
 * Wires a media list item. The constructor maps the item's views by id into an eight-slot array,
 * hands five of them to the base class, tags the root with this binding and marks it dirty.
 * invalidateAll then sets mDirtyFlags and asks for a rebind, and hasPendingBindings reports true
 * while the flag is nonzero. executeBindings clears the flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;


public final class MediaItemBinding extends BaseCommonItemBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed; the constructor
     * reads it as the top ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.cl_main, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.cb_select, 4);
        sViewsWithIds.put(R.id.ic_play_video, 5);
        sViewsWithIds.put(R.id.tv_file_name, 6);
        sViewsWithIds.put(R.id.tv_num_files, 7);
    }
    /**
     * Starts with every bit set and becomes 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MediaItemBinding(View root) {
        // The array has 8 slots: the highest index in sViewsWithIds is 7, plus slot 0.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private MediaItemBinding(View root, Object[] bindings) {
        // Slots 4 (cb_select), 5 (ic_play_video), 3 (iv_image), 6 (tv_file_name) and 7
        // (tv_num_files) go to the base class in that order. Slots 1 and 2 are looked up but not
        // passed on.
        super(null, root, (ImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        // The flag writes and reads in these methods hold this object's lock, so a rebind and a
        // pending check see one consistent value.
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every field change as unhandled, so no change notification triggers a rebind from
     * here.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Resets the flag only. This ends the pending state that invalidateAll began, and no view is
     * written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
