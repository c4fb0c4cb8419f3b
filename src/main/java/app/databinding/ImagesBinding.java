/*
 * Binds an image-list screen whose root includes four layouts (toolbar, search, select-all, main
 * button) plus four id'd views. The static tables place each include and view in one of nine
 * slots. The public constructor maps the tree once, and the private one passes the root, the four
 * included bindings and the slot 6 view to ContentLayoutBaseBinding. setLifecycleOwner,
 * executeBindings, hasPendingBindings and invalidateAll each forward to the four included bindings
 * in loader, buttons, header, footer order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;
import app.util.common.IncludedLayouts;

public final class ImagesBinding extends ContentLayoutBaseBinding {

	public static final IncludedLayouts includes;

	public static final SparseIntArray viewsWithIds;

	public long dirtyFlags = -1;

	static {
		// Includes fill slots 1 to 4 in the order listed, so activity_toolbar is slot 1 and
		// main_button is slot 4.
		includes = new IncludedLayouts(9);
		includes.setIncludes(0, new int[]{1, 2, 3, 4},
				new int[]{R.layout.activity_toolbar, R.layout.layout_search, R.layout.layout_select_all, R.layout.main_button},
				new String[]{"activity_toolbar", "layout_search", "layout_select_all", "main_button"});
		// The pb_wait, rv_images and tv_no_data views get slots 5, 7 and 8 but are not passed on.
		// Only slot 6 reaches the base class.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.pb_wait, 5);
		viewsWithIds.put(R.id.view, 6);
		viewsWithIds.put(R.id.rv_images, 7);
		viewsWithIds.put(R.id.tv_no_data, 8);
	}

	public ImagesBinding(View view) {
		this(view, mapBindings(null, view, 9, includes, viewsWithIds));
	}

	// The views are mapped once and handed to the base binding.
	private ImagesBinding(View view, Object[] bindings) {
		// The cast order fixes which include becomes which type. Slot 3 (layout_select_all)
		// becomes the SelectionHeaderBinding, slot 4 (main_button) the UploadBaseBinding, slot 2
		// (layout_search) the IncludedButtonsBinding, and slot 1 (activity_toolbar) the
		// IconTitleBindingBase.
		super(/* dataBindingComponent */ null,view,(ConstraintLayout) bindings[0]
				,(SelectionHeaderBinding) bindings[3]
				,(UploadBaseBinding) bindings[4]
				,(IncludedButtonsBinding) bindings[2]
				,(IconTitleBindingBase) bindings[1]
				,(View) bindings[6]
		);
		this.rootLayout.setTag(null);
		// Each included binding that mapping produced is adopted as a child of this one.
		if (this.headerBinding != null){
			setContainedBinding(this.headerBinding);
		}
		if (this.footerBinding != null){
			setContainedBinding(this.footerBinding);
		}
		if (this.buttonsBinding != null){
			setContainedBinding(this.buttonsBinding);
		}
		if (this.loaderBinding != null){
			setContainedBinding(this.loaderBinding);
		}
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.loaderBinding.setLifecycleOwner(lifecycleOwner);
		this.buttonsBinding.setLifecycleOwner(lifecycleOwner);
		this.headerBinding.setLifecycleOwner(lifecycleOwner);
		this.footerBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean C(BaseViewModel viewModel) {
		return true;
	}


	@Override
	public final void executeBindings() {
		synchronized(this) {
				dirtyFlags = 0;
		}
		// Children execute only after this binding's own flag has been cleared under the lock.
		executeBindingsOn(this.loaderBinding);
		executeBindingsOn(this.buttonsBinding);
		executeBindingsOn(this.headerBinding);
		executeBindingsOn(this.footerBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
				if (dirtyFlags != 0) {
					return true;
				}
		}
		// Returns true as soon as any one child reports pending work, without checking the rest.
		if (this.loaderBinding.hasPendingBindings()) {
				return true;
			}
		if (this.buttonsBinding.hasPendingBindings()) {
				return true;
			}
		if (this.headerBinding.hasPendingBindings()) {
				return true;
			}
		if (this.footerBinding.hasPendingBindings()) {
				return true;
			}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Any non-zero value marks this binding pending. Children are invalidated before the
			// rebind is requested.
			dirtyFlags = 0x10L;
		}
		this.loaderBinding.invalidateAll();
		this.buttonsBinding.invalidateAll();
		this.headerBinding.invalidateAll();
		this.footerBinding.invalidateAll();
		requestRebind();
	}

}
