package app.callbacks

import android.util.Log

/** Callbacks of ad events; kind picks the event (1: the splash app-open ad is showing). */
class AdEventCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> Log.d("AdmobAds", "showAppOpenAd: shown")
            else -> throw IllegalStateException("AdEventCallback kind $kind")
        }
    }
}
