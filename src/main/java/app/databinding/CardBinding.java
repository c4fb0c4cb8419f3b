/*
 * Binds a layout whose root is a CardView and which has no bound variables, so its binding cycle
 * only sets and clears a pending flag. The constructor clears the root's tag, registers this
 * binding on the view and calls invalidateAll, and executeBindings later resets the flag.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class CardBinding extends CardBaseBinding2 {

	public long dirtyFlags = -1;

	public CardBinding(View view) {
		super(view, /* dataBindingComponent */ null);
		((CardView) mapBindings(null, view, 1, null, null)[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a change notification never triggers a rebind.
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
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
				// Any non-zero flag means invalidateAll ran after the last executeBindings.
				if (dirtyFlags != 0) {
					return true;
				}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

}
