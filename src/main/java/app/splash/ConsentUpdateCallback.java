package app.splash;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.gms.internal.consent_sdk.zzj;

import app.consent.ConsentError;
import app.consent.ConsentUpdateListener;
import app.consent.ConsentUpdateObserver;
import app.functions.NullaryFunction;

import global.cloud.storage.ui.splash.SplashScreenFragment;

/**
 * Handles both outcomes of a consent-info update request for the splash fragment.
 */
public final class ConsentUpdateCallback implements ConsentUpdateListener, ConsentUpdateObserver {
    public final SplashScreenFragment fragment;

    public final NullaryFunction onConsentReady;

    public ConsentUpdateCallback(SplashScreenFragment fragment, SplashTasks function0) {
        this.fragment = fragment;
        this.onConsentReady = function0;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError formError) {
        zzj consentInformation = fragment.consentInformation;

        boolean z = true;
        // Missing consent information counts as not allowed, so a failed update with no usable
        // consent only logs.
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
        int defaultIndex = SplashScreenFragment.DEFAULT_INDEX;
        SplashScreenFragment fragment = this.fragment;

        FragmentActivity activity = fragment.getActivity();
        // Nothing is done once the fragment has lost its activity.
        if (activity != null) {
            ConsentProceedHandler consentResultForm = new ConsentProceedHandler(fragment, onConsentReady);

            // When ads may already be requested, the form is skipped and the handler continues at
            // once.
            if (zza.zza(activity).zzb().canRequestAds()) {
                consentResultForm.checkConsentAndProceed();
            } else {
                zzbn formLoader = zza.zza(activity).zzc();
                zzcr.zza();
                // Otherwise the consent form is loaded. Both its success and its failure callback
                // go to the same handler.
                formLoader.zzb(new zzbl(activity, consentResultForm), new zzbm(consentResultForm));
            }
        }
    }
}
