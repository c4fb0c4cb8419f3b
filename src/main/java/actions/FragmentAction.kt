package actions

import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.nativead.NativeAd
import global.cloud.storage.ui.dashboard.CloudMainDashboard

/**
 * Dashboard callbacks selected by [kind]: 3 shows the cached native ad ([arg] the activity),
 * 4 takes the storage-permission result and, when granted, opens the picked uri ([arg]) after
 * the interstitial, else asks for storage access.
 */
class FragmentAction(private val kind: Int, private val dashboard: CloudMainDashboard, private val arg: Any?) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            3 -> {
                val nativeAd = it as NativeAd? ?: return
                val adView = dashboard.binding.adTemplate
                adView.visibility = View.VISIBLE
                adView.setNativeAd(nativeAd)
            }

            else -> {
                if (it as Boolean) {
                    val uri = arg as Uri
                    dashboard.showAdThen {
                        try {
                            if (dashboard.isAdded) dashboard.findNavController().navigate(uri)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    dashboard.askStorageAccess()
                }
            }
        }
    }
}
