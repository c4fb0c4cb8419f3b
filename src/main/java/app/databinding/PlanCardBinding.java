/*
 * Binds a plan card layout with four id'd views and no bound variables, passing the mapped views
 * to ToolbarMenuBinding. Its binding cycle only sets a dirty flag in invalidateAll and clears it
 * in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.base.BaseViewModel;


import com.melmemex.cloudsbackup.storagespaceapp.R;

public final class PlanCardBinding extends ToolbarMenuBinding {

	public static final SparseIntArray viewsWithIds;

	public long dirtyFlags = -1;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.btnOption, 1);
		viewsWithIds.put(R.id.ic_icon, 2);
		viewsWithIds.put(R.id.tv_title_main, 3);
		viewsWithIds.put(R.id.iv_plans, 4);
	}

	public PlanCardBinding(View view) {
		// Five slots cover the root at 0 and the four id'd views at 1 to 4.
		this(view, mapBindings(null, view, 5, null, viewsWithIds));
	}

	// The views are mapped once and handed to the base binding.
	private PlanCardBinding(View view, Object[] bindings) {
		// Slot 1 (btnOption) is passed as the first ConstraintLayout and slot 0, the root, as the
		// second. Then come slot 2 as the ImageView, slot 4 as the CardView and slot 3 as the
		// TextView, so the order differs from the slot numbers.
		super(/* dataBindingComponent */ null,view,(ConstraintLayout) bindings[1]
				,(ConstraintLayout) bindings[0]
				,(ImageView) bindings[2]
				,(androidx.cardview.widget.CardView) bindings[4]
				,(TextView) bindings[3]
		);
		// menuContainer is one of the base fields set from those slots. Its tag is cleared before
		// the root view is tagged with this binding.
		this.menuContainer.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean C(BaseViewModel viewModel) {
		// Returns true for any view model and never reads it.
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
				if (dirtyFlags != 0) {
					return true;
				}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Non-zero means pending until executeBindings resets it to 0.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

}
