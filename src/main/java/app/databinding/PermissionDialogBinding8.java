/*
 * Builds a binding over one layout: the static table gives fifteen view ids the slots 1 to 15,
 * e_2.z fills a 16-slot array from the root view, and the private constructor passes five of those
 * views to StorageItemBinding and only casts the rest. mDirtyFlags is read and written under this
 * object's lock; x() sets it and then calls A(), t() clears it, and w() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import androidx.annotation.Nullable;


public final class PermissionDialogBinding8 extends StorageItemBinding {

    /**
     * Each value is an index that the private constructor reads back from the array; slot 0 is not
     * in the table and is read as the ConstraintLayout passed to super.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.Ids.cl_second_container,1);
        sViewsWithIds.put(R.Ids.img_close,2);
        sViewsWithIds.put(R.Ids.fl_title,3);
        sViewsWithIds.put(R.Ids.tv_permission,4);
        sViewsWithIds.put(R.Ids.cv_line,5);
        sViewsWithIds.put(R.Ids.tv_description,6);
        sViewsWithIds.put(R.Ids.cl_buttons_main,7);
        sViewsWithIds.put(R.Ids.btn_go_premium,8);
        sViewsWithIds.put(R.Ids.tv_cancel,9);
        sViewsWithIds.put(R.Ids.progress_ad_loading,10);
        sViewsWithIds.put(R.Ids.btn_watch_an_ad,11);
        sViewsWithIds.put(R.Ids.tv_yes,12);
        sViewsWithIds.put(R.Ids.cl_third_container,13);
        sViewsWithIds.put(R.Ids.cv_title_icon,14);
        sViewsWithIds.put(R.Ids.iv_title_icon,15);
    }

    public PermissionDialogBinding8(View root) {
        // 16 is the highest slot, 15, plus one for index 0, and with 16 slots every index from 0
        // to 15 is read exactly once below.
        this(root, e_2.z(root, 16, null, sViewsWithIds));
    }

    private PermissionDialogBinding8(View root, Object[] bindings) {
        // Indices 8 and 11 must hold CardViews, 0 a ConstraintLayout, 2 an ImageView and 10 a
        // ProgressBar, or the cast throws ClassCastException while the binding is built.
        super(null, root, ((CardView) bindings[8]), ((CardView) bindings[11]), ((ConstraintLayout) bindings[0]), ((ImageView) bindings[2]), ((ProgressBar) bindings[10])
                );
        // views without a field of their own, cast only to check their type
        ConstraintLayout buttonsContainer = (ConstraintLayout) bindings[7];
        ConstraintLayout secondContainer = (ConstraintLayout) bindings[1];
        ConstraintLayout thirdContainer = (ConstraintLayout) bindings[13];
        CardView lineCard = (CardView) bindings[5];
        CardView titleIconCard = (CardView) bindings[14];
        LinearLayout titleLayout = (LinearLayout) bindings[3];
        ImageView titleIcon = (ImageView) bindings[15];
        TextView cancelText = (TextView) bindings[9];
        TextView descriptionText = (TextView) bindings[6];
        TextView permissionText = (TextView) bindings[4];
        TextView yesText = (TextView) bindings[12];
        this.rootLayout.setTag(null);
        // Afterwards root.getTag(R.Ids.dataBinding) returns this binding.
        root.setTag(R.Ids.dataBinding, this);
        x();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object model) {
        // Reports true for every id and never uses the model.
        return true;
    }

    @Override
    public final void t() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Both the initial -1L and the 1 that the constructor's x() stores are nonzero, so
                // this returns true until t() runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void x() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        A();
    }
}
