/*
 * Handles the result of a rewarded ad load. Success stores the ad in the static AdManager.loadedAd
 * and passes true to onResult. Failure clears that field, shows a short toast in the given
 * activity and passes false.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.ui.listeners.ClickHandler;

import rollout.AdManager;

public final class ShowAdOrToastCallback extends RewardedAdLoadCallback {
    public final Activity activity;
    public final Function1 onResult;

    /**
     * The ClickHandler is held as a Function1 and receives exactly one Boolean per load, true or
     * false.
     */
    public ShowAdOrToastCallback(Activity activity, ClickHandler onResult) {
        super();
        this.activity = activity;
        this.onResult = onResult;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.loadedAd = null;
        Toast.makeText(this.activity, this.activity.getString(R.string.ad_content_is_currently_unavailable_please_try_again_later), Toast.LENGTH_SHORT).show();
        this.onResult.invoke(false);
    }

    @Override
    public void onAdLoaded(RewardedAd loadedAd) {
        AdManager.loadedAd = loadedAd;
        this.onResult.invoke(true);
    }
}
