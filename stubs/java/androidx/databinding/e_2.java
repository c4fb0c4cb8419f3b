// Bridge for the name the app's binding classes give data binding's ViewDataBinding
// (androidx.databinding:databinding-runtime): each member under the code's name hands on to the
// library's. Of each pair a binding overrides one name, the library's or the code's, and the
// other hands on to it; B hands on to setLifecycleOwner, which the library alone implements.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import com.melmemex.cloudsbackup.storagespaceapp.BR;

public abstract class e_2 extends ViewDataBinding {
    /** getRoot(). */
    public final View j;
    /** The including binding (the library's containing binding), set by the including binding's constructor. */
    public e_2 o;
    private e_2 handedOn;

    /** ViewDataBinding(bindingComponent, root, localFieldCount). */
    protected e_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.j = root;
    }

    /** mapBindings(null, root, numBindings, includes, viewsWithIds). */
    public static Object[] z(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** executeBindings(); a binding overrides this or executeBindings. */
    public void t() {
        executeBindings();
    }

    /** hasPendingBindings(); a binding overrides this or hasPendingBindings. */
    public boolean w() {
        return hasPendingBindings();
    }

    /** invalidateAll(); a binding overrides this or invalidateAll. */
    public void x() {
        invalidateAll();
    }

    /** requestRebind(). */
    public void A() {
        requestRebind();
    }

    /** setLifecycleOwner(owner), which a binding may override under either name. */
    public void B(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /** setVariable(BR.viewModel, viewModel); a binding overrides this or setVariable. */
    public boolean C(BaseViewModel viewModel) {
        return setVariable(BR.viewModel, viewModel);
    }

    /** executeBindingsOn(this), as the including binding runs an included one. */
    public void u() {
        executeBindingsOn(this);
    }

    @Override
    protected void executeBindings() {
        t();
    }

    @Override
    public boolean hasPendingBindings() {
        return w();
    }

    @Override
    public void invalidateAll() {
        x();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return variableId == BR.viewModel && C((BaseViewModel) value);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void requestRebind() {
        handOnContainingBinding();
        super.requestRebind();
    }

    @Override
    public void executePendingBindings() {
        handOnContainingBinding();
        super.executePendingBindings();
    }

    // o is a plain field: the library learns of it (setContainedBinding) before it first asks.
    private void handOnContainingBinding() {
        if (o != null && o != handedOn) {
            o.setContainedBinding(this);
            handedOn = o;
        }
    }

    /** ViewDataBinding.IncludedLayouts, as the bindings name it (setIncludes in their order). */
    public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }

        /** setIncludes(index, layouts, indexes, layoutIds). */
        public void setIncludes(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
