package app.splash

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.MobileAds
import global.cloud.storage.ui.splash.SplashScreenFragment
import android.os.RemoteException
import kotlinx.coroutines.Dispatchers

class MobileAdsInitializer(
    private val activity: FragmentActivity,
    private val fragment: SplashScreenFragment
) {
    /**
     * Starts Mobile Ads initialization, or only queues the holder if it is already under way.
     */
    fun run() {
        // The holder hears when the SDK is ready (at once when it already is).
        val holder = FragmentActivityHolder(fragment,activity)
        MobileAds.initialize(activity, holder)
    }
}
