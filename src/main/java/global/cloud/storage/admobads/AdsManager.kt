/*
 * Creates and loads AdMob ads: a fixed-size banner, a collapsible banner sized adaptively by
 * getAdSize, and an app-open ad that is loaded and later shown. The collapsible banner view is
 * kept in collapsibleAdView so removeBannerCollapsible can tear it down, while the fixed banner is
 * held only by its layout. showAppOpenAd acts on whatever startOpenAd holds and does nothing while
 * it is null, so a load must have filled it first; loadAppOpenAd hands this manager to its load
 * callback. Banner load results reach the caller through ForwardingAdListener, which also receives
 * this manager.
 */
package global.cloud.storage.admobads

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.Keep

import ads.bridge.ForwardingAdListener

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.ads.StartOpenAdLoadCallback
import app.ads.StartOpenAdShowCallback

import androidx.core.view.WindowInsetsCompat
import androidx.window.layout.WindowMetricsCalculator

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.appopen.AppOpenAd

@Keep
class AdsManager {


    @JvmField
    val TAG = "AdsManager"
    var startOpenAd: AppOpenAd? = null
    var isAdmobInitialized = false
    var collapsibleAdView: AdView? = null

    /**
     * Shared slot for a single manager instance; nothing in this class assigns it.
     */
    companion object {
        @JvmField
        var mInstance: AdsManager? = null
    }

    /**
     * Works out the collapsible banner size. Width in dp comes from the layout, or from the window
     * when the layout is not yet measured. Height scales the standard banner heights to that
     * width, bounded above by 15% of screen height and by 90, and below by 50.
     */
    private fun getAdSize(layout: FrameLayout, context: Context): AdSize {
        // Throws ClassCastException when context is not an Activity.
        val activity = context as Activity

        val windowBounds: Rect = if (Build.VERSION.SDK_INT >= 30) {
            activity.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds
        } else if (Build.VERSION.SDK_INT >= 29) {
            // Read the bounds from the hidden windowConfiguration of the current configuration
            val configuration = activity.resources.configuration
            try {
                val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
                windowConfigurationField.isAccessible = true
                val windowConfiguration = windowConfigurationField.get(configuration)
                val configurationBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                    .invoke(windowConfiguration) as Rect
                Rect(configurationBounds)
            } catch (e: Exception) {
                // Only reflection failures fall back to WindowMetricsCalculator; any other
                // exception propagates.
                if (e !is NoSuchFieldException && e !is NoSuchMethodException
                    && e !is IllegalAccessException && e !is InvocationTargetException
                ) {
                    throw e
                }
                Log.w("c", e)
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
            }
        } else {
            WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
        }

        val windowInsets = if (Build.VERSION.SDK_INT >= 30) {
            if (Build.VERSION.SDK_INT < 30) {
                throw Exception("Incompatible SDK version")
            }
            WindowInsetsCompat.toWindowInsetsCompat(activity.windowManager.currentWindowMetrics.windowInsets)
        } else {
            WindowInsetsCompat.Builder().build()
        }

        val left = windowBounds.left
        val top = windowBounds.top
        val right = windowBounds.right
        val bottom = windowBounds.bottom
        // require throws IllegalArgumentException for inverted bounds.
        require(left <= right) { "Left must be less than or equal to right, left: $left, right: $right" }
        require(top <= bottom) { "top must be less than or equal to bottom, top: $top, bottom: $bottom" }
        val currentBounds = Rect(left, top, right, bottom)

        // Get the available ad width.
        var adWidthPixels = layout.getWidth().toFloat()

        // If the ad hasn't been laid out, use the width of the screen instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = currentBounds.width().toFloat()
        }
        val density = context.getResources().displayMetrics.density
        // Truncates to whole dp, e.g. 1080 px at density 3.0 gives 360.
        val adWidth = (adWidthPixels / density).toInt()



        val currentSize = AdSize.BANNER
        val application = context.getApplicationContext() ?: context
        val resources = application.getResources()
        // orientation holds the screen height in dp, or -1 when resources or display metrics are
        // missing, which leads to AdSize.INVALID.
        val orientation = resources?.displayMetrics?.let { displayMetrics ->
            resources.configuration?.let { orientation ->
                val height = displayMetrics.heightPixels
                val density = displayMetrics.density
                Math.round(height / density)
            }
        } ?: -1

        val adSizePlatSdk = if (orientation == -1) AdSize.INVALID else {
            val ds: Int = Math.min(90, Math.round(orientation * 0.15f))

            val hs: Int = when {
                // Each band scales a standard banner height (90 for 728, 60 for 468, 50 for 320)
                // to the width; widths between bands get a fixed 81 or 68.
                adWidth > 655 -> Math.round(adWidth / 728f * 90f)
                adWidth > 632 -> 81
                adWidth > 526 -> Math.round(adWidth / 468f * 60f)
                adWidth > 432 -> 68
                else -> Math.round(adWidth / 320f * 50f)
            }

            // Example: adWidth 360 and screen height 800 dp give ds = min(90, 120) = 90 and hs =
            // round(56.25) = 56, so height = max(min(56, 90), 50) = 56.
            val height = Math.max(Math.min(hs, ds), 50)
            AdSize(adWidth, height)
        }
        return adSizePlatSdk

    }

    /**
     * Setting the field to null makes a repeated call a no-op.
     */
    fun removeBannerCollapsible() {
        collapsibleAdView?.removeAllViews()
        collapsibleAdView?.destroy()
        collapsibleAdView = null
    }

    /**
     * With a null context no request is made and neither callback runs.
     */
    fun loadAppOpenAd(context: Context?, adFailed: () -> Unit, adLoaded: () -> Unit) {
        Log.d(TAG,"Ad requesting App Open Ad " )
        if (context != null) {
            AppOpenAd.load(
                /* context = */ context, /* adUnitId = */
                "YOUR_APP_OPEN_AD_UNIT_ID", /* adRequest = */
                AdRequest.Builder().build(),/* orientation = */
                1, /* loadCallback = */
                StartOpenAdLoadCallback(
                    this, adLoaded, adFailed
                )
            )
        }
    }

    /**
     * The view is not kept and bannerLayout is not cleared, so each call adds another banner to
     * the layout.
     */
    fun showAdMobBanner(context: Context, bannerLayout: FrameLayout, onAdLoaded: () -> Unit) {
        val adView: BaseAdView = AdView(context)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID")
        val adRequest = AdRequest.Builder()
        val adRequestWrapper =
            adRequest.build()
        adView.loadAd(adRequestWrapper)

        bannerLayout.addView(adView)
        adView.setAdListener(ForwardingAdListener(this,onAdLoaded,context))

    }

    /*
    Collapsible banner
     */

    fun showAdMobBannerCollapsible(
        context: Context, bannerLayout: FrameLayout, orientation: String, onAdLoaded: () -> Unit
    ) {
        collapsibleAdView = AdView(context)
        collapsibleAdView?.setAdSize(getAdSize(bannerLayout, context))

        collapsibleAdView?.setAdUnitId("YOUR_BANNER_AD_UNIT_ID")

        val extras = Bundle()
        // The collapsible extra carries the given orientation string to AdMob, which uses it to
        // pick the edge the banner anchors to.
        extras.putString("collapsible", orientation)
        
        // 1. Builder banaya
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        // 2. Wrapper ko variable mein store kiya
        val adRequestWrapper = adRequest.build()
        
        collapsibleAdView?.loadAd(adRequestWrapper)

        // Clearing first keeps just this banner in the layout.
        bannerLayout.removeAllViews()
        bannerLayout.addView(collapsibleAdView)
        collapsibleAdView?.setAdListener(ForwardingAdListener(this,onAdLoaded,context))

    }

    /*
    Open ad from start
     */

    fun showAppOpenAd(
        activity: Activity, adDismissed: () -> Unit, adFailed: () -> Unit, adShowed: () -> Unit
    ) {
        val fullscreenContentCallback = StartOpenAdShowCallback(
            this, adDismissed, adFailed, adShowed
        )
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        // Dispatchers.Main posts the launch, so when this is called on the main thread, show runs
        // after the callback below has been set.
        coroutineScope.launch {
            startOpenAd?.show(activity)
        }
       startOpenAd?.setFullScreenContentCallback(fullscreenContentCallback)

    }


}
