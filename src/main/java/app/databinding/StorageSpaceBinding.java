/*
 * Binds a storage overview screen whose layout includes a toolbar menu and a bottom menu, each
 * with its own binding. The constructor maps 36 slots, takes the two included bindings from slots
 * 1 and 2, registers them as contained bindings, tags the root and marks everything dirty.
 * invalidateAll, setLifecycleOwner and hasPendingBindings each act on this binding and then on
 * both included ones. executeBindings clears the local flag before calling u() on each included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import androidx.annotation.Nullable;

import app.util.common.IncludedLayouts;

public final class StorageSpaceBinding extends BaseStorageOverviewBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 36 here matches the slot count that the constructor gives mapBindings.
        sIncludes = new IncludedLayouts(36);
        String[] layouts = new String[]{"toolbar_menu", "bottom_menu"};
        int[] indexes = new int[]{1, 2};
        int[] layoutIds = new int[]{R.layout.toolbar_menu, R.layout.bottom_menu};
        // Registers the two includes under the view in slot 0, pairing the arrays by position:
        // toolbar_menu lands in slot 1 and bottom_menu in slot 2. The constructor casts those
        // slots to ToolbarMenuBinding and ConstraintBinding.
        sIncludes.setIncludes(0, indexes, layoutIds, layouts);
        // Plain views take slots 3 to 35, after the three slots held by the root and the two
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.tv_available_storage, 4);
        sViewsWithIds.put(R.id.gl_inner_card, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.cl_inner_main, 7);
        sViewsWithIds.put(R.id.tv_used, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.scrollView2, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.tv_files, 12);
        sViewsWithIds.put(R.id.cv_images, 13);
        sViewsWithIds.put(R.id.tv_images_size, 14);
        sViewsWithIds.put(R.id.tv_images_title, 15);
        sViewsWithIds.put(R.id.cv_videos, 16);
        sViewsWithIds.put(R.id.tv_videos_size, 17);
        sViewsWithIds.put(R.id.tv_videos_title, 18);
        sViewsWithIds.put(R.id.cv_contacts, 19);
        sViewsWithIds.put(R.id.tv_contacts_size, 20);
        sViewsWithIds.put(R.id.tv_contacts_title, 21);
        sViewsWithIds.put(R.id.cv_audios, 22);
        sViewsWithIds.put(R.id.tv_audios_size, 23);
        sViewsWithIds.put(R.id.tv_audios_title, 24);
        sViewsWithIds.put(R.id.cv_documents, 25);
        sViewsWithIds.put(R.id.tv_docs_size, 26);
        sViewsWithIds.put(R.id.tv_docs_title, 27);
        sViewsWithIds.put(R.id.tv_encrypted, 28);
        sViewsWithIds.put(R.id.tv_subscription, 29);
        sViewsWithIds.put(R.id.ml_main, 30);
        sViewsWithIds.put(R.id.ml_premium, 31);
        sViewsWithIds.put(R.id.ll_price, 32);
        sViewsWithIds.put(R.id.premium_price, 33);
        sViewsWithIds.put(R.id.mcv_upgrade, 34);
        sViewsWithIds.put(R.id.down_Scroll_progress, 35);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public StorageSpaceBinding(View root) {
        // The 36 slots cover indices 0 to 35: the root, two included bindings and 33 mapped views.
        this(root, mapBindings(null, root, 36, sIncludes, sViewsWithIds));
    }
    private StorageSpaceBinding(View root, Object[] bindings) {
        // Only the two included bindings reach the superclass. The 33 plain views are mapped but
        // not kept.
        super(null, root, (ConstraintBinding) bindings[2], (ToolbarMenuBinding) bindings[1]);
        // included layouts report their changes to this binding
        if (this.bottomMenu != null) {
            setContainedBinding(this.bottomMenu);
        }
        if (this.toolbarMenu != null) {
            setContainedBinding(this.toolbarMenu);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Marks itself with 0x4 and invalidates both included bindings before requesting its own
     * rebind, so one call dirties the whole screen. toolbarMenu and bottomMenu must be non-null
     * here.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        this.toolbarMenu.invalidateAll();
        this.bottomMenu.invalidateAll();
        requestRebind();
    }

    /**
     * The superclass takes the owner first, then both included bindings receive the same owner, so
     * all three follow one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarMenu.setLifecycleOwner(lifecycleOwner);
        this.bottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Checks the local flag first, then the toolbar binding, then the bottom binding, and returns
     * at the first one with work. For example, with the local flag at 0, a clean toolbar and a
     * pending bottom menu, the result is true. It is false only when all three are clean.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarMenu.hasPendingBindings()) {
            return true;
        }
        if (this.bottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports every field change as unhandled, so no change notification triggers a rebind here.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without keeping the value; executeBindings reads no variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The local flag is cleared before the included bindings are handled. Once this returns,
     * hasPendingBindings depends only on those two bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        this.toolbarMenu.u();
        this.bottomMenu.u();
    }
}
