/*
 * Listens for Mobile Ads initialization and carries the splash fragment and its activity from
 * registration to the callback. When initialization completes, it launches AdsInitializer on the
 * fragment's lifecycle scope with the main dispatcher.
 */
package app.splash;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.fragment.app.FragmentActivity;

import global.cloud.storage.ui.splash.SplashScreenFragment;

public final class FragmentActivityHolder implements OnInitializationCompleteListener {
    /**
     * Captured when the listener is created and handed to AdsInitializer unchanged.
     */
    public final FragmentActivity activity;

    public final SplashScreenFragment fragment;

    public FragmentActivityHolder(SplashScreenFragment fragment, FragmentActivity fragmentActivity) {
        this.fragment = fragment;
        this.activity = fragmentActivity;
    }

    /** Mobile Ads is ready: the splash prepares its ads (AdsInitializer) on the main thread. */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The initialization status is ignored; the lifecycle scope cancels the launched work when
        // the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new AdsInitializer(activity, fragment).run(continuation));
    }
}
