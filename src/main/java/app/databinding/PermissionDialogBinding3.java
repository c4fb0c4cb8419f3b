/*
 * Binds a layout of two button frames, a description, a divider card, a title row and an ad
 * template to BaseFrameBinding. viewIdMap assigns slots 1 to 10, and the public constructor passes
 * the view, the count 11 and that map to e_2.z. The private constructor keeps four of the returned
 * slots as superclass fields. Its closing x() sets the synchronized dirty flag to 1 and calls A();
 * w() reports the flag until t() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.ads.nativetemplates.TemplateView;
import app.base.BaseViewModel;


public final class PermissionDialogBinding3 extends BaseFrameBinding {
    /**
     * No entry for slot 0: the private constructor passes it up as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.fl_title, 1);
        viewIdMap.put(R.id.tv_permission, 2);
        viewIdMap.put(R.id.cv_line, 3);
        viewIdMap.put(R.id.tv_description, 4);
        viewIdMap.put(R.id.cl_buttons_main, 5);
        viewIdMap.put(R.id.btnClose, 6);
        viewIdMap.put(R.id.tv_cancel, 7);
        viewIdMap.put(R.id.btnCancel, 8);
        viewIdMap.put(R.id.tv_yes, 9);
        viewIdMap.put(R.id.nt_ad_layout, 10);
    }

    @Override // androidx.databinding.e_2
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.e_2
    public final void x() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
            return this.dirtyFlags != 0;
        }
    }

    public PermissionDialogBinding3(View view) {
        // 11 is the highest mapped slot, 10, plus one for slot 0.
        this(view, androidx.databinding.e_2.z(view, 11, null, viewIdMap));
    }

    private PermissionDialogBinding3(View view, Object[] bindings) {
        // leftFrame receives slot 8 (btnCancel) and rightFrame slot 6 (btnClose); slot 4,
        // tv_description, becomes tvDescription.
        super(null, view, (FrameLayout) bindings[8], (FrameLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        // The remaining mapped views are only type-checked, not kept
        ConstraintLayout clButtonsMain = (ConstraintLayout) bindings[5];
        CardView cvLine = (CardView) bindings[3];
        LinearLayout flTitle = (LinearLayout) bindings[1];
        TemplateView ntAdLayout = (TemplateView) bindings[10];
        TextView tvCancel = (TextView) bindings[7];
        TextView tvPermission = (TextView) bindings[2];
        TextView tvYes = (TextView) bindings[9];
        // Only the root's plain tag is cleared; the binding itself is stored on view under
        // R.id.dataBinding.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        x();
    }
}
