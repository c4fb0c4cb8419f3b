// Stand-in for Google Mobile Ads (play-services-ads, not served): the AdMob adapter class,
// used only as the key of a request's network extras (e.g. "collapsible").
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
