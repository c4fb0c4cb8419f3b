/*
 * An AdListener tagged with an integer kind. Its load-failure handler picks NoOpHolder.noOpFirst
 * for kind 0 and for every other kind alike, and posts no value to it. Other events keep the
 * AdListener defaults.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class PlaceholderAdListener extends AdListener {
    public final int kind;

    public PlaceholderAdListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch(this.kind) {
            case 0:
                MutableLiveData state = NoOpHolder.noOpFirst;
                break;
            default:
                state = NoOpHolder.noOpFirst;
        }

    }

}
