/*
 * Handles the result of a consent information update. On success, with the fragment still
 * attached, it proceeds at once when the platform's consent information already allows ads.
 * Otherwise it loads and shows the consent form if one is required, and ConsentProceedHandler
 * reruns the check when the form closes. On failure it falls back to the consent information
 * stored on the fragment: it proceeds if ads are allowed and otherwise only logs.
 */
package app.splash;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;

import global.cloud.storage.ui.splash.SplashScreenFragment;

public final class ConsentUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashScreenFragment fragment;

    public final Function0 onConsentReady;

    public ConsentUpdateCallback(SplashScreenFragment fragment, SplashTasks function0) {
        this.fragment = fragment;
        this.onConsentReady = function0;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Unlike the success path, this reads the fragment's stored copy rather than asking
        // UserMessagingPlatform, and it never shows the proceed button.
        ConsentInformation consentInformation = fragment.consentInformation;

        boolean z = true;
        if (consentInformation == null || !consentInformation.canRequestAds()) {
            z = false;
        }

        if (z) {
            onConsentReady.invoke();
        } else {
            Log.i(fragment.logTag, "showUserConsent: ");
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        int defaultIndex = SplashScreenFragment.defaultIndex;
        SplashScreenFragment fragment = this.fragment;

        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ConsentProceedHandler consentResultForm = new ConsentProceedHandler(fragment, onConsentReady);

            if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
                consentResultForm.checkConsentAndProceed();
            } else {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, consentResultForm);
            }
        }
    }
}
