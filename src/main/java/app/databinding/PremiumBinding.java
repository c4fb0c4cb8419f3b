/*
 * Binds a premium-plan screen of 48 id'd views with no bound variables, handing four of them to
 * PremiumPlanBaseBinding. The static table gives each view id a slot from 1 to 48, and the public
 * constructor maps 49 slots once. The private constructor passes the cl_basic, cl_classic and
 * cl_premium frames and the slot 3 view, clears the root's tag and registers itself on the view.
 * Its binding cycle only sets a dirty flag in invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.base.BaseViewModel;


import com.melmemex.cloudsbackup.storagespaceapp.R;

public final class PremiumBinding extends PremiumPlanBaseBinding {

	public static final SparseIntArray viewsWithIds;

	public long dirtyFlags = -1;

	static {
		// Slots must stay between 1 and 48 because mapBindings is asked for 49 entries, with slot
		// 0 being the root. Adding a view id therefore also means raising that count.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.gl_top, 1);
		viewsWithIds.put(R.id.ivCross, 2);
		viewsWithIds.put(R.id.view, 3);
		viewsWithIds.put(R.id.sv, 4);
		viewsWithIds.put(R.id.cl_main, 5);
		viewsWithIds.put(R.id.iv_premium_icon, 6);
		viewsWithIds.put(R.id.iv_premium_main_icon, 7);
		viewsWithIds.put(R.id.tv_heading, 8);
		viewsWithIds.put(R.id.cl_basic, 9);
		viewsWithIds.put(R.id.gl_basic, 10);
		viewsWithIds.put(R.id.tv_Plan_main, 11);
		viewsWithIds.put(R.id.iv_tick, 12);
		viewsWithIds.put(R.id.textView7, 13);
		viewsWithIds.put(R.id.iv_tick2, 14);
		viewsWithIds.put(R.id.tv_plan_main_storage, 15);
		viewsWithIds.put(R.id.tv_ads_heading, 16);
		viewsWithIds.put(R.id.iv_bacK_up, 17);
		viewsWithIds.put(R.id.iv_restore_data, 18);
		viewsWithIds.put(R.id.iv_storage, 19);
		viewsWithIds.put(R.id.tagClassicPurchases, 20);
		viewsWithIds.put(R.id.cl_classic, 21);
		viewsWithIds.put(R.id.gl_classic, 22);
		viewsWithIds.put(R.id.tv_classic, 23);
		viewsWithIds.put(R.id.tv_classic_amount, 24);
		viewsWithIds.put(R.id.tvClassicPerMonth, 25);
		viewsWithIds.put(R.id.tagPremiumPurchases, 26);
		viewsWithIds.put(R.id.cl_premium, 27);
		viewsWithIds.put(R.id.gl_premium, 28);
		viewsWithIds.put(R.id.tv_premium, 29);
		viewsWithIds.put(R.id.tv_premium_amount, 30);
		viewsWithIds.put(R.id.tvPremiumPerMonth, 31);
		viewsWithIds.put(R.id.tvPriceDetail, 32);
		viewsWithIds.put(R.id.tvPrice, 33);
		viewsWithIds.put(R.id.llCancelAnytime, 34);
		viewsWithIds.put(R.id.tvCancelAnytime, 35);
		viewsWithIds.put(R.id.tvForAnyReason, 36);
		viewsWithIds.put(R.id.tv_review_heading, 37);
		viewsWithIds.put(R.id.sv_review_main, 38);
		viewsWithIds.put(R.id.iv_first_review, 39);
		viewsWithIds.put(R.id.iv_second_review, 40);
		viewsWithIds.put(R.id.iv_third_review, 41);
		viewsWithIds.put(R.id.btn_continue, 42);
		viewsWithIds.put(R.id.tv_continue, 43);
		viewsWithIds.put(R.id.btn_continue_free, 44);
		viewsWithIds.put(R.id.tv_continue_free, 45);
		viewsWithIds.put(R.id.llPrivacy, 46);
		viewsWithIds.put(R.id.tvAgreeToContinue, 47);
		viewsWithIds.put(R.id.tvPrivacyPolicy, 48);
	}

	public PremiumBinding(View view) {
		// Mapping happens once here, and the resulting array is consumed by the private
		// constructor.
		this(view, mapBindings(null, view, 49, null, viewsWithIds));
	}

	// The views are mapped once and handed to the base binding.
	private PremiumBinding(View view, Object[] bindings) {
		// Slots 9, 21 and 27 are read as FrameLayouts and slot 3 as a plain View. Every other slot
		// is mapped but not kept as a field.
		super(/* dataBindingComponent */ null,view,(FrameLayout) bindings[9]
				,(FrameLayout) bindings[21]
				,(FrameLayout) bindings[27]
				,(View) bindings[3]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding on the root view under R.id.dataBinding, then invalidates so the
		// first rebind is requested.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean C(BaseViewModel viewModel) {
		// Returns true for any view model without reading it.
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
			// Any non-zero value makes hasPendingBindings return true until executeBindings resets
			// it.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

}
