package app.splash;

import kotlin.ResultKt;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import global.cloud.storage.ui.splash.SplashScreenFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Requests consent info for the splash fragment and runs task 7 when ads may be requested.
 */
public final class ConsentFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashScreenFragment fragment;

    public ConsentFlowCoroutine(SplashScreenFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentFlowCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConsentFlowCoroutine continuation = (ConsentFlowCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The whole step is skipped when the fragment has no activity.
        if (fragment.getActivity() != null) {
            SplashTasks function0 = new SplashTasks(fragment, 7);

            int defaultIndex = SplashScreenFragment.defaultIndex;
            ConsentRequestParameters.Builder requestBuilder = new ConsentRequestParameters.Builder();
            requestBuilder.setTagForUnderAgeOfConsent(false);
            ConsentRequestParameters emojiCompat = requestBuilder.build();


            FragmentActivity fragmentActivity = fragment.getActivity();
            // Stored on the fragment so the update callbacks can read the same object later.
            fragment.consentInformation = fragmentActivity != null ? UserMessagingPlatform.getConsentInformation(fragmentActivity) : null;

            // The activity is read again instead of reusing the value above.
            fragmentActivity = fragment.getActivity();
            if (fragmentActivity != null) {
                ConsentInformation info = fragment.consentInformation;
                if (info != null) {
                    // The same callback type serves as both success and failure listener, passed
                    // as two separate instances.
                    info.requestConsentInfoUpdate(fragmentActivity, emojiCompat, new ConsentUpdateCallback(fragment, function0), new ConsentUpdateCallback(fragment, function0));
                }
            }
            // This is checked at once against the current consent state while the update may still
            // be pending. Task 7 can therefore run here and again from a callback.
            ConsentInformation consentInformation = fragment.consentInformation;
            boolean z = true;
            if (consentInformation == null || !consentInformation.canRequestAds()) {
                z = false;
            }
            if (z) {
                function0.invoke();
            } else {
                Log.i(fragment.logTag, "showUserConsent: ");
            }
        }
        return Unit.INSTANCE;
    }
}
