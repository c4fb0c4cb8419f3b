/*
 * Binds the document list layout. mapBindings fills eight slots: two with bindings of included
 * layouts and five with views found by ID, and all seven are passed to the parent. The toolbarMenu
 * and bottomMenu bindings are linked as children. setLifecycleOwner, invalidateAll,
 * executeBindings and hasPendingBindings each handle this binding's own state first and then pass
 * the call to both children.
 */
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

import global.cloud.storage.ui.view_pager.ViewPagerViewModel;
import app.base.BaseViewModel;

public final class DocumentListBinding extends FileListBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        // The includes sit inside the view in slot 0 and take slots 1 and 2, so view IDs start at
        // slot 3; for example, R.id.tv_no_data gets slot 7, the last of 8 slots.
        INCLUDES.setIncludes(0, new String[]{"layout_select_all", "no_permission"}, new int[]{1, 2}, new int[]{R.layout.layout_select_all, R.layout.no_permission});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_back, 3);
        VIEW_IDS.put(R.id.pb_wait, 4);
        VIEW_IDS.put(R.id.rv_docs_folder, 5);
        VIEW_IDS.put(R.id.rv_document_items, 6);
        VIEW_IDS.put(R.id.tv_no_data, 7);
    }

    public DocumentListBinding(View root) {
        this(root, mapBindings(null, root, 8, INCLUDES, VIEW_IDS));
    }

    private DocumentListBinding(View root, Object[] bindings) {
        super(null, root, (SelectionHeaderBinding) bindings[1], (ImageView) bindings[3], (ButtonBaseBinding) bindings[2],
                (ProgressBar) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7]);
        // Link the included bindings to this one
        ViewDataBinding toolbar = toolbarMenu;
        // Linking makes the included binding a child, so rebinds it requests are routed through
        // this binding; the null check skips an absent include.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding bottom = this.bottomMenu;
        if (bottom != null) {
            setContainedBinding(bottom);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarMenu.setLifecycleOwner(lifecycleOwner);
        this.bottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean C(BaseViewModel variable) {
        // The cast throws ClassCastException for a non-null argument of another type; null passes,
        // and the value is not used otherwise.
        ViewPagerViewModel viewModel = (ViewPagerViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first, then each included binding runs its pending work, toolbar
        // before bottom menu.
        executeBindingsOn(this.toolbarMenu);
        executeBindingsOn(this.bottomMenu);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The children are invalidated before the single
            // requestRebind, so one pass covers all three bindings.
            this.dirtyFlags = 8L;
        }
        this.toolbarMenu.invalidateAll();
        this.bottomMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The children are checked outside the lock; the bottom menu is only asked when the
        // toolbar has nothing pending.
        if (this.toolbarMenu.hasPendingBindings()) {
            return true;
        } else if (this.bottomMenu.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }
}
