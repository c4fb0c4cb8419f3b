/*
 * Concrete binding for a toolbar with a back icon and a title. Slots 1 and 2 map iv_back and
 * tv_title. The constructor calls e_2.z with a count of 3, passes both views to
 * IconTitleBindingBase, clears the tag on slot 0, tags the root with itself and calls x().
 * dirtyFlags is changed only under the instance lock: x() sets 1, t() stores 0 and w() reports any
 * nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;


public final class ToolbarBinding extends IconTitleBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.Ids.iv_back, 1);
        sparseIntArray.put(R.Ids.tv_title, 2);
    }

    public ToolbarBinding(View root) {
        this(root, e_2.z(root, 3, null, viewIdMap));
    }

    private ToolbarBinding(View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slot 2 a TextView, or the cast throws
        // ClassCastException.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.Ids.dataBinding, this);
        x();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean C(BaseViewModel viewModel) {
        // Returns true for any view model, null included, without reading it.
        return true;
    }

    @Override
    public final void x() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        A();
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
