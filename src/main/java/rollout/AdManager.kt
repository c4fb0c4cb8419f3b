package rollout

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Shared ad state of the upload screen: its interstitial, the loaded rewarded ad, whether the
 * ad for a bigger upload is in use, and whether its reward was earned.
 */
object AdManager {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var loadedAd: RewardedAd? = null

    @JvmField
    var isEnabled = false

    @JvmField
    var isShowingAd = false

    @JvmField
    var rewardEarned = false
}
