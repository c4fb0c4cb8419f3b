/*
 * Binds a grid cell layout with five id'd child views and no bound variables, so its binding cycle
 * only sets and clears a dirty flag. The constructor maps six slots, clears the root's tag,
 * registers this binding on the view and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class ImageCellBinding extends DialogBaseBinding {

	public static final SparseIntArray viewsWithIds;

	public long dirtyFlags = -1;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.cv_image_cell, 1);
		viewsWithIds.put(R.id.iv_image, 2);
		viewsWithIds.put(R.id.cb_select, 3);
		viewsWithIds.put(R.id.tvName, 4);
		viewsWithIds.put(R.id.tvSize, 5);
	}

	public ImageCellBinding(View view) {
		super(/* dataBindingComponent */ null,view);
		((ConstraintLayout) mapBindings(null, view, 6, null, viewsWithIds)[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean C(BaseViewModel viewModel) {
		// Unlike the other bindings in this package, C returns false for any argument.
		return false;
	}


	@Override
	public final void executeBindings() {
		synchronized(this) {
				dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
				if (dirtyFlags != 0) {
					return true;
				}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// The flag stays non-zero, and so counts as pending, until executeBindings resets it
			// to 0.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

}
