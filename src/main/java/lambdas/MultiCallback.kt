package lambdas

import android.content.Context
import android.view.View
import app.databinding.NativeAdTemplateBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native-ad callbacks selected by [kind]; 10 fills the exit dialog ([binding]) with the loaded ad
 * and reveals its message and buttons.
 */
class MultiCallback(private val kind: Int, private val context: Context, private val binding: NativeAdTemplateBinding) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        binding.templateView.visibility = View.VISIBLE
        binding.templateView.setNativeAd(nativeAd)
        binding.progressBar.visibility = View.GONE
        binding.bodyView.visibility = View.VISIBLE
        binding.layoutPrimary.visibility = View.VISIBLE
    }
}
