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

/**
 * Binding of contacts_selection_fragment: the contacts list with the select-all header and the
 * no-permission panel included.
 */
public final class ContactsSelectionFragmentBinding extends RecyclerScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] {"layout_select_all", "no_permission"}, new int[] {1, 2},
            new int[] {R.layout.layout_select_all, R.layout.no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.pb_wait, 4);
        sViewsWithIds.put(R.id.rv_contacts, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
    }

    public ContactsSelectionFragmentBinding(View root) {
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactsSelectionFragmentBinding(View root, Object[] bindings) {
        super(null, root, (SelectionHeaderBinding) bindings[1], (ImageView) bindings[3],
                (ButtonBaseBinding) bindings[2], (ProgressBar) bindings[4], (RecyclerView) bindings[5],
                (TextView) bindings[6]);
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        if (this.footerLayout != null) {
            setContainedBinding(this.footerLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.footerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerLayout.hasPendingBindings() || this.footerLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.headerLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        requestRebind();
    }
}
