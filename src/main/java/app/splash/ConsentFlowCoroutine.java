/*
 * Runs the splash screen's consent check as a coroutine body that never suspends. It builds a
 * consent request, stores the consent information obtained for the activity on the fragment, and
 * asks for an update, with ConsentUpdateCallback handling both success and failure. Right after
 * sending the request it checks the stored information once. If ads can already be requested, it
 * runs the SplashTasks action with index 7 directly; otherwise it logs and leaves the next step to
 * the callbacks.
 */
package app.splash;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.r_2;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import app.cloudfiles.RuntimeChecks;
import app.consent.ConsentRequestConfig;
import app.coroutines.context.Continuation2;
import app.functions.BinaryFunction;
import app.lambdas.SuspendBlock;
import app.lang.VoidValue;

import global.cloud.storage.ui.splash.SplashScreenFragment;

import kotlinx.coroutines.CoroutineScope;

public final class ConsentFlowCoroutine extends SuspendBlock implements BinaryFunction {
    public final SplashScreenFragment fragment;

    public ConsentFlowCoroutine(SplashScreenFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ConsentFlowCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConsentFlowCoroutine continuation = (ConsentFlowCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeChecks.throwOnFailure(obj);
        if (fragment.getActivity() != null) {
            SplashTasks function0 = new SplashTasks(fragment, 7);

            // The request builder is set up with c cleared before it is wrapped in
            // ConsentRequestConfig.
            r_2 requestBuilder = new r_2(3);
            requestBuilder.c = false;
            ConsentRequestConfig emojiCompat = new ConsentRequestConfig(requestBuilder);


            FragmentActivity fragmentActivity = fragment.getActivity();
            // Overwrites any earlier consent information on the fragment; it becomes null if the
            // activity is gone.
            fragment.consentInformation = fragmentActivity != null ? zza.zza(fragmentActivity).zzb() : null;

            fragmentActivity = fragment.getActivity();
            if (fragmentActivity != null) {
                zzj info = fragment.consentInformation;
                if (info != null) {
                    // Two separate callback instances share the fragment and the same SplashTasks
                    // action.
                    info.requestConsentInfoUpdate(fragmentActivity, emojiCompat, new ConsentUpdateCallback(fragment, function0), new ConsentUpdateCallback(fragment, function0));
                }
            }
            zzj consentInformation = fragment.consentInformation;
            boolean z = true;
            // Consent information that is null counts as ads not allowed.
            if (consentInformation == null || !consentInformation.canRequestAds()) {
                z = false;
            }
            if (z) {
                function0.invoke();
            } else {
                Log.i(fragment.logTag, "showUserConsent: ");
            }
        }
        return VoidValue.INSTANCE;
    }
}
