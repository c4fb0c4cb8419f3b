package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.ui.listeners.ClickHandler;

import rollout.AdManager;

public final class ShowAdOrToastCallback extends q6.d_2 {
    public final Activity activity;
    public final jf.l_2 onResult;

    public ShowAdOrToastCallback(Activity activity, ClickHandler onResult) {
        super();
        this.activity = activity;
        this.onResult = onResult;
    }

    @Override
    public void onAdFailedToLoad(v5.n_2 adError) {
        // A failed load drops any earlier ad, so loadedAd is not stale; the user sees a short
        // toast and onResult gets false.
        AdManager.loadedAd = null;
        Toast.makeText((Context) this.activity, (CharSequence) this.activity.getString(R.string.ad_content_is_currently_unavailable_please_try_again_later), 0).show();
        this.onResult.invoke(false);
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        // Stored before onResult(true) runs, so the handler can use the ad right away.
        AdManager.loadedAd = (q6.c_2) loadedAd;
        this.onResult.invoke(true);
    }
}
