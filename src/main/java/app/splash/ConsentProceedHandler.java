/*
 * Decides what happens once consent handling ends. If the fragment's stored consent information
 * allows ads to be requested, it runs onConsentReady. Otherwise it shows the proceed button and
 * hides the progress bar, so the splash stops waiting. ConsentUpdateCallback calls
 * checkConsentAndProceed directly and also passes this object as the dismissal listener for the
 * consent form.
 */
package app.splash;

import android.view.View;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.LottieCardBinding;
import kotlin.jvm.functions.Function0;

import global.cloud.storage.ui.splash.SplashScreenFragment;

public final class ConsentProceedHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashScreenFragment fragment;

    public final Function0 onConsentReady;

    public ConsentProceedHandler(SplashScreenFragment fragment, Function0 function0) {
        this.fragment = fragment;
        this.onConsentReady = function0;
    }

    public final void checkConsentAndProceed() {
        ConsentInformation consentInformation = fragment.consentInformation;
        boolean z = true;
        // Missing consent information is treated the same as ads not allowed.
        if (consentInformation == null || !consentInformation.canRequestAds()) {
            z = false;
        }
        if (z) {
            onConsentReady.invoke();
        } else {
            SplashScreenFragment fragment = this.fragment;

            // Needs the fragment's binding to exist, so this branch must run while the view is
            // created; Intrinsics throws a NullPointerException if either view is null.
            LottieCardBinding binding = (LottieCardBinding) fragment.getBinding();

            View btnProceed = binding.btnProceed;
            Intrinsics.checkNotNullExpressionValue(btnProceed, "btnProceed");
            btnProceed.setVisibility(View.VISIBLE);

            View pbLoad = binding.pbLoad;
            Intrinsics.checkNotNullExpressionValue(pbLoad, "pbLoad");
            pbLoad.setVisibility(View.GONE);
        }
    }

    // The consent form was closed (or not needed): check again and go on.
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        checkConsentAndProceed();
    }
}
