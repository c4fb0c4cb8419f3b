/*
 * Builds and starts one native ad load for the splash screen's activity, as the body of a
 * coroutine launched with the fragment. invoke makes a fresh instance through create and runs
 * invokeSuspend at once, and because the body never suspends, the whole setup finishes inside that
 * call. A failure while registering a listener only logs a warning. If building the loader throws,
 * a loader backed by a NoOpCreator is used instead, so load is still called.
 */
package app.splash;

import android.os.RemoteException;

import androidx.appcompat.widget.b3_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.h0_2;

import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzbsc;

import ads.bridge.AdManagerBuilder;
import ads.bridge.AdManagerCreator;
import ads.bridge.AdListenerWrapper;
import ads.bridge.AdsBridgeHolder;
import ads.bridge.CreatorWrapper;
import ads.bridge.NoOpCreator;

import app.adloading.AdRequestBuilder;
import app.adloading.AdRequestWrapper;
import app.adloading.NativeAdLoader;
import app.adlog.AdLog;
import app.ads.NoOpHolder;
import app.ads.PlaceholderAdListener;
import app.cloudfiles.RuntimeChecks;
import app.coroutines.context.Continuation2;
import app.dispatch.MultiTypeDispatcher;
import app.functions.BinaryFunction;
import app.lambdas.SuspendBlock;
import app.lang.VoidValue;

import global.cloud.storage.ui.splash.SplashScreenFragment;

import kotlinx.coroutines.CoroutineScope;

public final class AdLoaderCoroutine extends SuspendBlock implements BinaryFunction {
    public final SplashScreenFragment fragment;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public AdLoaderCoroutine(SplashScreenFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AdLoaderCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation2, or the casts throw
        // ClassCastException; the value from invokeSuspend is discarded and Unit is returned.
        AdLoaderCoroutine continuation = (AdLoaderCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = "ca-app-pub-0000000000000000/0000000000";

        // Rethrows if the resumed value carries a failure, before any ad work starts.
        RuntimeChecks.throwOnFailure(obj);
        FragmentActivity fragmentActivity = fragment.getActivity();
        // A fragment no longer attached to an activity skips the whole load and just returns Unit.
        if (fragmentActivity != null) {
            h0_2 liveData = NoOpHolder.noOpFirst;


            b3_2 adsClient = AdsBridgeHolder.instance.client;
            zzboi adapterCreator = new zzboi();
            
            // Dereferences the shared client, so a null client fails here with a
            // NullPointerException.
            adsClient.getClass();

            AdManagerCreator adManager = (AdManagerCreator) new AdManagerBuilder(adsClient, fragmentActivity, str, adapterCreator).create(fragmentActivity, false);


            MultiTypeDispatcher callback = new MultiTypeDispatcher(fragmentActivity, 1);

            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Each listener step has its own catch, so a failure here is logged and the loader
                // is still built.
                adManager.setOnPublisherListener(new zzbsc(callback));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to add google native ad listener", e);
            }


            PlaceholderAdListener addListener = new PlaceholderAdListener(1);

            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adManager.setCorrelator(new AdListenerWrapper(addListener));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to set AdListener.", e);
            }

            NativeAdLoader adCompatibleListener;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adCompatibleListener = new NativeAdLoader(fragmentActivity, adManager.getCreator());

            } catch (RemoteException e) {
                // Falls back to a loader over CreatorWrapper(NoOpCreator), so adCompatibleListener
                // is always assigned for the load call below.
                AdLog.logError("Failed to build AdLoader.", e);


                NoOpCreator noOpCreator = new NoOpCreator();

                adCompatibleListener = new NativeAdLoader(fragmentActivity, new CreatorWrapper(noOpCreator));
            }

            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();



            AdRequestWrapper adRequestCompat = new AdRequestWrapper(adRequestBuilder);

            // A request built from a default AdRequestBuilder, with no options set, starts the
            // load.
            adCompatibleListener.load(adRequestCompat);
        }
        return VoidValue.INSTANCE;
    }
}
