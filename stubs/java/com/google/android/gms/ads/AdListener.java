// Stand-in for Google Mobile Ads (play-services-ads, not served): only the members the app calls;
// ads load as plain placeholders, offline, and report the callbacks the app listens for.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
