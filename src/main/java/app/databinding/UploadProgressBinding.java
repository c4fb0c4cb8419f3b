/*
 * Binds one layout: eleven view ids get slots 1 to 11, e_2.z fills a 12-slot array, ten views go
 * to AnimatedPremiumBinding, slot 6 is only type-checked, and slot 0 is cast to CardView and has
 * its tag cleared. The dirty-flag methods follow one pattern: x() sets bit 0 and then calls A(),
 * t() clears the flags, and w() tests them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.airbnb.lottie.LottieAnimationView;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;


public final class UploadProgressBinding extends AnimatedPremiumBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.Ids.tvMainLabel,1);
        sViewsWithIds.put(R.Ids.pbStorage,2);
        sViewsWithIds.put(R.Ids.tvPercentage,3);
        sViewsWithIds.put(R.Ids.tvCounts,4);
        sViewsWithIds.put(R.Ids.lav_progress,5);
        sViewsWithIds.put(R.Ids.lottie,6);
        sViewsWithIds.put(R.Ids.tv_total_files,7);
        sViewsWithIds.put(R.Ids.tv_uploaded_files,8);
        sViewsWithIds.put(R.Ids.tv_progress,9);
        sViewsWithIds.put(R.Ids.btn_done,10);
        sViewsWithIds.put(R.Ids.iv_close,11);
    }

    public UploadProgressBinding(View root) {
        this(root, e_2.z(root, 12, null, sViewsWithIds));
    }

    private UploadProgressBinding(View root, Object[] bindings) {
        // The argument order ties slots to fields: 10 and 11 must be MaterialButtons, 5 a
        // ConstraintLayout, 2 a LottieAnimationView, and 4, 1, 3, 9, 7 and 8 TextViews, passed in
        // that sequence.
        super(null, root, ((MaterialButton) bindings[10]), ((MaterialButton) bindings[11]), ((ConstraintLayout) bindings[5]), ((LottieAnimationView) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[9]), ((TextView) bindings[7]), ((TextView) bindings[8])
                );
        // view without a field of its own, cast only to check its type
        LottieAnimationView lottieView = (LottieAnimationView) bindings[6];
        ((CardView) bindings[0]).setTag(null);
        // The binding is stored on root only after the tag of the slot-0 CardView has been
        // cleared.
        root.setTag(R.Ids.dataBinding, this);
        x();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object model) {
        // Returns true for any id; the model is not stored.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final void x() {
        synchronized(this) {
                // Writes 1 over the field instead of adding a bit, so earlier flags do not
                // survive.
                mDirtyFlags = 0x1L;
        }
        A();
    }
}
