/*
 * Connects the guest-login layout's views to GuestLoginBaseBinding. viewIdMap gives each view id a
 * slot, and the public constructor passes the inflated view, a slot count and that map to e_2.z.
 * The private constructor then casts the returned slots into the superclass fields. One dirty-flag
 * word, read and written only inside synchronized (this), is set to 1 by x(), cleared by t() and
 * tested by w(). Construction ends with x(), so w() is true until t() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;


public final class GuestLoginBinding extends GuestLoginBaseBinding {
    /**
     * Slot 0 has no entry here; the private constructor reads it as a ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, which is nonzero, so w() already returns true before the constructor's closing
     * x() sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.gl_first, 1);
        viewIdMap.put(R.id.cv_main, 2);
        viewIdMap.put(R.id.iv_profile_image, 3);
        viewIdMap.put(R.id.pb_profile_wait_guest, 4);
        viewIdMap.put(R.id.iv_profile_upload, 5);
        viewIdMap.put(R.id.et_user_name_guest, 6);
        viewIdMap.put(R.id.btn_guest_login, 7);
        viewIdMap.put(R.id.cl_guest_login, 8);
        viewIdMap.put(R.id.tv_btn_guest_login, 9);
        viewIdMap.put(R.id.pb_wait, 10);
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

    @Override // androidx.databinding.e_2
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

    public GuestLoginBinding(View view) {
        // The count 11 matches slots 0 through 10, the range the private constructor indexes.
        this(view, androidx.databinding.e_2.z(view, 11, null, viewIdMap));
    }

    private GuestLoginBinding(View view, Object[] bindings) {
        // Slot order follows viewIdMap: 7 is btn_guest_login, 8 is cl_guest_login, 0 is the outer
        // ConstraintLayout, 6 is the name field, 3 is the profile image, 5 is the upload icon, and
        // 4 and 10 are the two progress bars.
        super(null, view, (CardView) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[6], (ImageFilterView) bindings[3], (ImageView) bindings[5], (ProgressBar) bindings[4], (ProgressBar) bindings[10]);
        // The remaining mapped views are only type-checked, not kept
        ConstraintLayout cvMain = (ConstraintLayout) bindings[2];
        Guideline glFirst = (Guideline) bindings[1];
        TextView tvBtnGuestLogin = (TextView) bindings[9];
        // Clears the plain tag on root, then the binding is stored on view under R.id.dataBinding;
        // both happen before x().
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        x();
    }
}
