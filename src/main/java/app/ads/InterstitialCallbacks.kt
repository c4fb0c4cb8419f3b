/*
 * Handles interstitial full-screen events according to kind. Kind 0 treats target as a completion
 * lambda and runs the cleanup on dismissal or on a failed show. Any other kind treats target as a
 * ViewPagerFragment and acts only on dismissal while AdManager.isEnabled.
 */
package app.ads

import global.cloud.storage.ui.view_pager.ViewPagerFragment
import kotlinx.coroutines.launch
import rollout.AdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * target must match kind, or the cast throws ClassCastException.
 */
class InterstitialCallbacks(private val target: Any, private val kind: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> InterstitialAds.scope.launch { interstitialClosedDelayed(target as () -> Unit) }
            else -> if (AdManager.isEnabled) {
                com.bumptech.glide.AppHelpers.freeUploadLimit = 5_000_000L
                (target as ViewPagerFragment).checkStorageAndMove()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (kind) {
            // Unlike dismissal, this path logs before clearing state and calling the lambda.
            0 -> InterstitialAds.scope.launch { interstitialClosedLogged(target as () -> Unit) }
            else -> {}
        }
    }

    override fun onAdClicked() {}
    override fun onAdImpression() {}
    override fun onAdShowedFullScreenContent() {}
}
