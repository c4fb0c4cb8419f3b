package rollout

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Shared ad state of the upload screen: the loaded rewarded ad, whether the
 * ad for a bigger upload is in use, and whether its reward was earned.
 */
object AdManager {
    @JvmField
    var loadedAd: RewardedAd? = null

    /** The ad the upload screen shows for a bigger upload: the rewarded ad that was loaded. */
    var interstitialAd: RewardedAd?
        get() = loadedAd
        set(value) {
            loadedAd = value
        }

    /** Whether the upload screen's reward was earned: the same flag as [rewardEarned]. */
    val isEnabled: Boolean
        get() = rewardEarned

    @JvmField
    var isShowingAd = false

    @JvmField
    var rewardEarned = false
}
