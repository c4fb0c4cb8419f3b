/*
 * Concrete binding for a login layout of fourteen slots, including an included banner layout at
 * slot 1 that is bound separately. The private constructor converts that banner slot through
 * bindAdBanner. It then passes the banner, the guest and sign-in cards, the illustration and the
 * progress bar to CardProgressBinding. bindAdBanner builds an AdBannerBinding or throws when a
 * required child is absent. As in the other bindings, no values are bound, and dirtyFlags records
 * only that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdBannerBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import global.cloud.storage.ui.login.LoginUserViewModel;
import app.base.BaseViewModel;

public final class LoginActivityBinding extends CardProgressBinding {
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(R.Ids.banner, 1);
      viewIdIndex.put(R.Ids.frameLayout4, 2);
      viewIdIndex.put(R.Ids.gl_second_top, 3);
      viewIdIndex.put(R.Ids.iv_illustration, 4);
      viewIdIndex.put(R.Ids.tv_login_in, 5);
      viewIdIndex.put(R.Ids.tv_detail, 6);
      viewIdIndex.put(R.Ids.pb_wait, 7);
      viewIdIndex.put(R.Ids.btn_sign_in, 8);
      viewIdIndex.put(R.Ids.iv_gmail, 9);
      viewIdIndex.put(R.Ids.tv_btn_login, 10);
      viewIdIndex.put(R.Ids.btn_guest_login, 11);
      viewIdIndex.put(R.Ids.iv_guest_email, 12);
      viewIdIndex.put(R.Ids.tv_btn_guest_login, 13);
   }

   public LoginActivityBinding(View root) {
      // 14 = 13 mapped ids plus the root at slot 0.
      this(root, mapBindings(null, root, 14, null, viewIdIndex));
   }

   // Receives the views that the public constructor mapped once.
   private LoginActivityBinding(View root, Object[] bindings) {
      // bindAdBanner runs before the parent constructor, so a missing banner child aborts
      // construction with NullPointerException. The cards come from slot 11 (guest) and then slot
      // 8 (sign in).
      super(null, root, bindAdBanner(bindings[1]), (CardView)bindings[11], (CardView)bindings[8], (ImageView)bindings[4], (ProgressBar)bindings[7]);
      ConstraintLayout frameLayout4 = (ConstraintLayout)bindings[2];
      Guideline glSecondTop = (Guideline)bindings[3];
      ImageView ivGmail = (ImageView)bindings[9];
      ImageView ivGuestEmail = (ImageView)bindings[12];
      TextView tvBtnGuestLogin = (TextView)bindings[13];
      TextView tvBtnLogin = (TextView)bindings[10];
      TextView tvDetail = (TextView)bindings[6];
      TextView tvLoginIn = (TextView)bindings[5];
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.Ids.dataBinding, this);
      this.invalidateAll();
   }

   // Binds the included banner layout; returns null when the layout has none.
   private static AdBannerBinding bindAdBanner(Object included) {
      AdBannerBinding banner;
      if (included != null) {
         View bannerRoot = (View)included;
         // Starts as the first required child and is overwritten only after that child is found,
         // so the error names the first child that is missing.
         int missingId = R.Ids.ad_loading_txt;
         TextView loadingText = (TextView)ViewBindings.findChildViewById(bannerRoot, R.id.ad_loading_txt);
         if (loadingText != null) {
            ConstraintLayout bannerLayout = (ConstraintLayout)bannerRoot;
            FrameLayout adContainer = (FrameLayout)ViewBindings.findChildViewById(bannerRoot, R.id.in_banner_ad);
            if (adContainer != null) {
               // The banner root layout fills both the first and the third argument.
               banner = new AdBannerBinding(bannerLayout, loadingText, bannerLayout, adContainer);
               return banner;
            }

            missingId = R.Ids.in_banner_ad;
         }

         // Example: if the text view exists but in_banner_ad does not, missingId is in_banner_ad
         // and the message ends with that view's full resource name.
         String resourceName = bannerRoot.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         banner = null;
         return banner;
      }
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean C(BaseViewModel variable) {
      // A non-null variable of another BaseViewModel type throws ClassCastException here. Null
      // passes, and the result is true either way.
      LoginUserViewModel viewModel = (LoginUserViewModel)variable;
      return true;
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
         // This binding uses 2 rather than 1 as its all-invalid value. Any non-zero value still
         // makes hasPendingBindings return true.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
