/*
 * Loads, caches and shows a single app open ad, driven by activity and process lifecycle events.
 * The constructor registers for both kinds of event. The activity callbacks track currentActivity,
 * and each return of the process to the foreground calls showAdIfAvailable with it.
 * showAdIfAvailable either starts a load through loadAd, whose result AppOpenLoadCallback writes
 * back into appOpenAd, isLoading and loadTime, or shows the cached ad; AppOpenShowCallback then
 * clears it and loads the next one. The static isShowing flag and showState flow are shared with
 * that callback and tell the rest of the app whether an ad is on screen.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.NavDestination;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import global.cloud.storage.HiltApplication;
import global.cloud.storage.utils.PreferenceStore;

import java.util.Date;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import webview.WebViewScriptRunner;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    /**
     * The cached ad: null until a load succeeds, and null again after the ad is dismissed or fails
     * to show.
     */
    public AppOpenAd appOpenAd;
    /**
     * True from the moment a request is sent until AppOpenLoadCallback reports either outcome, so
     * a second request cannot start meanwhile.
     */
    public boolean isLoading;
    public final String tag = "AppOpenAdManager";
    /**
     * Wall-clock milliseconds of the last successful load, compared against the four-hour window.
     */
    public long loadTime;
    public final String adUnitId;
    public final PreferenceStore prefs;
    /**
     * Static so that the show callback can reset it and every instance sees the same value.
     */
    public static boolean isShowing;
    /**
     * Emits false just before an ad is shown and true once it is dismissed or fails to show; the
     * starting value is true.
     */
    public static final MutableStateFlow showState = StateFlowKt.MutableStateFlow(true);
    /**
     * The same flow object as showState, not a separate copy.
     */
    public static final MutableStateFlow showStateCopy = showState;
    public Activity currentActivity;

    // A loaded ad stays usable for four hours.
    public final boolean isAdAvailable() {
        boolean available;
        if (this.appOpenAd != null) {
            long elapsed = (new Date()).getTime() - this.loadTime;
            // The limit is 4 × 3,600,000 = 14,400,000 ms and the check is strict, so an ad loaded
            // 14,399,999 ms ago is still available while one loaded exactly 14,400,000 ms ago is
            // not.
            if (elapsed < 4L * 3600000L) {
                available = true;
                return available;
            }
        }

        available = false;

        return available;
    }

    public final void loadAd(Context context) {
        // Skips the request while one is in flight or a fresh ad is cached, so repeated foreground
        // events send at most one request at a time.
        if (!this.isLoading && !this.isAdAvailable()) {
            this.isLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            // The callback clears isLoading on both outcomes; without that, no later load would
            // start.
            AppOpenAd.load(context, this.adUnitId, request, new AppOpenLoadCallback(this));
        }
    }

    public final void showAdIfAvailable(final Activity activity) {
        final WebViewScriptRunner callback = new WebViewScriptRunner();
        if (isShowing) {
            Log.d(tag, "The app open ad is already showing.");
        } else if (!isAdAvailable()) {
            Log.d(tag, "The app open ad is not ready yet.");
            loadAd(activity);
        } else {
            Log.d(tag, "Will show ad.");
            AppOpenAd ad = appOpenAd;
            if (ad != null) {
                // The dismissal callback is attached before the screen and preference checks, so
                // an ad kept cached because of those checks already carries it.
                ad.setFullScreenContentCallback(new AppOpenShowCallback(this, callback, activity));
            }

            // The ad is not shown on the splash, login, web view and subscription screens.
            NavDestination destination;
            // Each condition is false when navController or its current destination is null, so
            // without navigation state the ad is not blocked here.
            if (!(HiltApplication.navController != null && (destination = HiltApplication.navController.getCurrentDestination()) != null && destination.getId() == R.id.splashFragment)
                    && !(HiltApplication.navController != null && (destination = HiltApplication.navController.getCurrentDestination()) != null && destination.getId() == R.id.loginFragment)
                    && !(HiltApplication.navController != null && (destination = HiltApplication.navController.getCurrentDestination()) != null && destination.getId() == R.id.webviewFragment)
                    && !(HiltApplication.navController != null && (destination = HiltApplication.navController.getCurrentDestination()) != null && destination.getId() == R.id.premiumSubscriptionFragment)
                    && !(HiltApplication.navController != null && (destination = HiltApplication.navController.getCurrentDestination()) != null && destination.getId() == R.id.premiumBetaSubscriptionFragment)) {
                // A null preference store also prevents showing; ADS_REMOVE counts as false when
                // unset.
                if (prefs != null && !((Boolean) prefs.getPreference(Boolean.FALSE, "ADS_REMOVE"))) {
                    // isShowing and showState are set before show, so foreground events and
                    // activity starts during display neither trigger a second show nor replace
                    // currentActivity.
                    isShowing = true;
                    showState.tryEmit(false);
                    ad = appOpenAd;
                    if (ad != null) {
                        ad.show(activity);
                    }
                }
            }
        }
    }

    public AppOpenAdManager(Application application, PreferenceStore prefs) {
        super();
        this.adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        this.prefs = prefs;
        Log.e(tag, "Ad Open ID : " + this.adUnitId);
        // The manager must be built with the Application so it sees every activity created from
        // then on.
        application.registerActivityLifecycleCallbacks(this);
        // Coming back to the foreground shows the cached ad in the current activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            // currentActivity stays null until the first activity is created, so a foreground
            // event before that shows nothing.
            if (event == Lifecycle.Event.ON_START && currentActivity != null) {
                showAdIfAvailable(currentActivity);
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.e(tag, "Ad Open ID : Created");
        // Only the first created activity is taken here; later ones are picked up by
        // onActivityStarted. When no ad is cached yet, the call below starts the first load.
        if (currentActivity == null) {
            currentActivity = activity;
            if (prefs != null && !((Boolean) prefs.getPreference(Boolean.FALSE, "ADS_REMOVE"))) {
                if (currentActivity != null) {
                    showAdIfAvailable(currentActivity);
                }
            }
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e(tag, "Ad Open ID : Started");
        // While an ad is on screen, the activity it was shown from is kept, so activities started
        // meanwhile do not replace it.
        if (!isShowing) {
            this.currentActivity = activity;
        }
    }

    /**
     * The remaining lifecycle callbacks do nothing; currentActivity changes only on creation and
     * start.
     */
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
