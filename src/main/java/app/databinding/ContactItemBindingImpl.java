/*
 * Builds a contact-row binding from an inflated root view. A static table maps five view ids to
 * array slots, the public constructor turns the root into an object array, and the private
 * constructor casts chosen slots into the superclass fields. A long flag, read and written only
 * under the instance lock, records pending work: x sets it, w reports it and t clears it.
 */
package app.databinding;

import android.view.View;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class ContactItemBindingImpl extends ContactItemBinding  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slot 0 belongs to the root and the ids take slots 1 to 5, which is why the public
        // constructor asks for an array of size 6.
        VIEWS_WITH_IDS.put(R.id.gl_card_premium, 1);
        VIEWS_WITH_IDS.put(R.id.tv_contact_number, 2);
        VIEWS_WITH_IDS.put(R.id.tv_contact_name, 3);
        VIEWS_WITH_IDS.put(R.id.iv_contact_icon, 4);
        VIEWS_WITH_IDS.put(R.id.checkbox_contact, 5);
    }

    // dirty flag; non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ContactItemBindingImpl(View vi) {
        this(vi, androidx.databinding.e_2.z(vi, 6, null, VIEWS_WITH_IDS));
    }

    private ContactItemBindingImpl(View root, Object[] objs) {
        // Each cast must match the class of the view in that slot, or construction throws
        // ClassCastException. Slot 5 becomes the checkbox, slot 4 the icon, slot 0 the root, slot
        // 3 the name and slot 2 the number.
        super(null, root, ((android.widget.CheckBox) objs[5])
            , ((android.widget.ImageView) objs[4])
            , ((androidx.constraintlayout.widget.ConstraintLayout) objs[0])
            , ((android.widget.TextView) objs[3])
            , ((android.widget.TextView) objs[2])
            );
        this.rootLayout.setTag(null);

        // The dataBinding key is a separate tag from the plain tag cleared just above, so clearing
        // first does not remove the binding from the root.
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    public final void x() {
        synchronized(this) {
                // This replaces the all-bits value -1 with 1, so w() keeps returning true until
                // t() writes zero. A() is then called outside the lock.
                mDirtyFlags = 0x1L;
        }
        A();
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
    public final void t() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every field id and object, so no field change is ever reported.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any view model, including null, and keeps no reference to it.
     */
    @Override
    public final boolean C(BaseViewModel viewModel) {
        return true;
    }

}
