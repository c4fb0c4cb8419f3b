/*
 * Binds a card, a text field and a search icon to IncludedButtonsBinding. Slot 0 is the card,
 * et_search takes slot 1 and iv_search slot 2, and the card and EditText go to the superclass. The
 * dirty flag starts at -1, becomes 1 when the constructor's closing x() runs, is tested by w()
 * under the monitor and is cleared by t().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;


public final class SearchBinding extends IncludedButtonsBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public SearchBinding(View root) {
        // 3 covers the card at slot 0 and the two mapped slots 1 and 2.
        this(root, androidx.databinding.e_2.z(root, 3, null, viewIdMap));
    }

    private SearchBinding(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[0], (EditText) bindings[1]);
        // The search icon is only type-checked, not kept
        ImageView ivSearch = (ImageView) bindings[2];
        // The card's plain tag is cleared and the binding is stored on root before x() marks it
        // dirty.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        x();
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
            // Any nonzero value, including the initial -1, counts as dirty.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Written after the constructors, but a static initializer runs during class
        // initialization, before any constructor can read viewIdMap.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.et_search, 1);
        viewIdMap.put(R.id.iv_search, 2);
    }
}
