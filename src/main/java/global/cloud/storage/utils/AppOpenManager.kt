package global.cloud.storage.utils

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads.NoOpHolder
import app.ads.PlaceholderAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

/**
 * Loads the native ad the language screen shows after the splash; the loaded ad is kept in
 * NoOpHolder.noOpFirst, which that screen observes.
 */
class AppOpenManager(private val activity: FragmentActivity) {
    fun showNativeAd(context: Context) {
        AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd ->
                NoOpHolder.noOpFirst.postValue(nativeAd)
                Log.d("AdmobAds", "loadNativeAds: ")
            }
            .withAdListener(PlaceholderAdListener(1))
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
