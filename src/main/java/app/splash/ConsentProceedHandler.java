package app.splash;

import android.view.View;

import com.google.android.gms.internal.consent_sdk.zzj;

import app.cloudfiles.RuntimeChecks;
import app.consent.ConsentFormListener;
import app.databinding.LottieCardBinding;
import app.functions.NullaryFunction;

import global.cloud.storage.ui.splash.SplashScreenFragment;

/**
 * Decides after the consent step whether to continue straight away or to show a manual proceed
 * button.
 */
public final class ConsentProceedHandler implements ConsentFormListener {
    public final SplashScreenFragment fragment;

    public final NullaryFunction onConsentReady;

    public ConsentProceedHandler(SplashScreenFragment fragment, NullaryFunction function0) {
        this.fragment = fragment;
        this.onConsentReady = function0;
    }

    public final void checkConsentAndProceed() {
        zzj consentInformation = fragment.consentInformation;
        boolean z = true;
        // Null consent information is treated as consent not granted.
        if (consentInformation == null || !consentInformation.canRequestAds()) {
            z = false;
        }
        if (z) {
            onConsentReady.invoke();
        } else {
            SplashScreenFragment fragment = this.fragment;

            // The binding must exist here, and the cast assumes the splash card layout.
            LottieCardBinding binding = (LottieCardBinding) fragment.getBinding();

            View btnProceed = binding.btnProceed;
            RuntimeChecks.checkNotNullValue(btnProceed, "btnProceed");
            // The proceed button is shown and the progress bar hidden, so the screen waits for a
            // tap instead of loading.
            btnProceed.setVisibility(View.VISIBLE);

            View pbLoad = binding.pbLoad;
            RuntimeChecks.checkNotNullValue(pbLoad, "pbLoad");
            pbLoad.setVisibility(View.GONE);
        }
    }
}
