/*
 * Concrete binding for an onboarding page with a Lottie animation view and several text views,
 * mapped into seven slots with the root layout at slot 0. The private constructor passes the
 * next-button card (slot 5) and the skip text (slot 4) to OnboardBaseBinding and only casts the
 * rest. Pending-rebind state lives in dirtyFlags under the instance lock; no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;
import app.base.BaseViewModel;

public final class OnboardSecondBinding extends OnboardBaseBinding {
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(R.Ids.cl_main_second_onboard, 1);
      viewIdIndex.put(R.Ids.lottie_view_onboard_first, 2);
      viewIdIndex.put(R.Ids.tv_login_here, 3);
      viewIdIndex.put(R.Ids.tv_skip_second, 4);
      viewIdIndex.put(R.Ids.btn_second_next, 5);
      viewIdIndex.put(R.Ids.tv_next, 6);
   }

   public OnboardSecondBinding(View root) {
      // 7 = six mapped ids plus the root slot.
      this(root, mapBindings(null, root, 7, null, viewIdIndex));
   }

   // Receives the views that the public constructor mapped once.
   private OnboardSecondBinding(View root, Object[] bindings) {
      super(null, root, (MaterialCardView)bindings[5], (TextView)bindings[4]);
      ConstraintLayout clMainSecondOnboard = (ConstraintLayout)bindings[1];
      LottieAnimationView lottieViewOnboardFirst = (LottieAnimationView)bindings[2];
      TextView tvLoginHere = (TextView)bindings[3];
      TextView tvNext = (TextView)bindings[6];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      root.setTag(R.Ids.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean C(BaseViewModel variable) {
      // Unlike the other concrete bindings here, this one reports false for every variable and
      // keeps nothing.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Set to 2 rather than 1. hasPendingBindings only tests for non-zero, so the exact value
         // makes no difference to it.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
