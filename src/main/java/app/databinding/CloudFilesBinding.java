/*
 * Binds a file-list screen whose root includes three layouts (toolbar, select-all header, main
 * button) and eight other id'd views, and hands all of them to FilesBaseBinding. The static tables
 * decide which slot each include or view lands in. The public constructor maps the view tree once,
 * and the private one stores the slots and adopts the included bindings as children.
 * setLifecycleOwner, executeBindings, hasPendingBindings and invalidateAll each forward to those
 * three children, so they stay in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.button.MaterialButton;

import global.cloud.storage.ui.cloud.files.CloudFilesViewModel;
import app.base.BaseViewModel;
import app.util.common.IncludedLayouts;

public final class CloudFilesBinding extends FilesBaseBinding {

	public static final IncludedLayouts includes;

	public static final SparseIntArray viewsWithIds;

	public long dirtyFlags = -1;

	static {
		// Slot 0, the root, includes three layouts whose bindings fill slots 1, 2 and 3 in the
		// order given. The size 12 covers slots 0 to 11.
		includes = new IncludedLayouts(12);
		includes.setIncludes(0, new int[]{1, 2, 3},
				new int[]{R.layout.activity_toolbar, R.layout.layout_select_all, R.layout.main_button},
				new String[]{"activity_toolbar", "layout_select_all", "main_button"});
		// View ids take slots 4 to 11, and these indexes must match the casts in the private
		// constructor. For example, R.id.btn_delete maps to slot 8, which is read as the
		// FrameLayout.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.view, 4);
		viewsWithIds.put(R.id.rv_images, 5);
		viewsWithIds.put(R.id.tv_no_data, 6);
		viewsWithIds.put(R.id.cl_buttons, 7);
		viewsWithIds.put(R.id.btn_delete, 8);
		viewsWithIds.put(R.id.tv_cancel, 9);
		viewsWithIds.put(R.id.btn_download, 10);
		viewsWithIds.put(R.id.pb_wait, 11);
	}

	public CloudFilesBinding(View view) {
		this(view, mapBindings(null, view, 12, includes, viewsWithIds));
	}

	// The views are mapped once and handed to the base binding.
	private CloudFilesBinding(View view, Object[] bindings) {
		super(/* dataBindingComponent */ null,view,(FrameLayout) bindings[8]
				,(MaterialButton) bindings[10]
				,(ConstraintLayout) bindings[7]
				,(ConstraintLayout) bindings[0]
				,(SelectionHeaderBinding) bindings[2]
				,(UploadBaseBinding) bindings[3]
				,(ProgressBar) bindings[11]
				,(RecyclerView) bindings[5]
				,(IconTitleBindingBase) bindings[1]
				,(TextView) bindings[6]
				,(View) bindings[4]
		);
		// Clears the tag on the slot 0 layout before the root view is tagged with this binding.
		this.rootLayout.setTag(null);
		// Each included binding is registered as a child only if mapping produced it.
		if (this.toolbar != null){
			setContainedBinding(this.toolbar);
		}
		if (this.selectAll != null){
			setContainedBinding(this.selectAll);
		}
		if (this.mainButton != null){
			setContainedBinding(this.mainButton);
		}
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
		this.selectAll.setLifecycleOwner(lifecycleOwner);
		this.mainButton.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean C(BaseViewModel viewModel) {
		// The argument is cast to CloudFilesViewModel, so any other BaseViewModel subclass throws
		// ClassCastException. Otherwise the result is always true.
		CloudFilesViewModel cloudFilesViewModel = (CloudFilesViewModel) viewModel;
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
				// Clearing the flag under the lock marks this binding up to date. The three
				// children then run their own pending bindings.
				dirtyFlags = 0;
		}
		executeBindingsOn(this.toolbar);
		executeBindingsOn(this.selectAll);
		executeBindingsOn(this.mainButton);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
				if (dirtyFlags != 0) {
					return true;
				}
		}
		// Pending if this binding or any included binding still has work, checked in toolbar,
		// selectAll, mainButton order.
		if (this.toolbar.hasPendingBindings()) {
				return true;
			}
		if (this.selectAll.hasPendingBindings()) {
				return true;
			}
		if (this.mainButton.hasPendingBindings()) {
				return true;
			}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Any non-zero value counts as pending in hasPendingBindings. The children are
			// invalidated before requestRebind, so their own pending state is already set when the
			// rebind is requested.
			dirtyFlags = 0x10L;
		}
		this.toolbar.invalidateAll();
		this.selectAll.invalidateAll();
		this.mainButton.invalidateAll();
		requestRebind();
	}

}
