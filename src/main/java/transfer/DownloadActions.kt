package transfer

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.databinding.TransferProgressBinding
import global.cloud.storage.ui.cloud.download.FragmentDownload

/** Buttons of the download screen: 0 Cancel asks first, 1 Finish, 2 confirms the cancel. */
class DownloadAction(private val fragment: FragmentDownload, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> fragment.showCancelDialog()
            1 -> fragment.showInterstitialAndProceed()
            else -> {
                fragment.cancelDialog?.dismiss()
                fragment.showInterstitialAndProceed()
            }
        }
    }
}

/** 0: the toolbar's back asks before cancelling; 1: "no" closes the cancel dialog. */
class DownloadClickListener(private val fragment: FragmentDownload, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.showCancelDialog()
            else -> fragment.cancelDialog?.dismiss()
        }
    }
}

/** Back on the download screen asks before cancelling the download. */
class BackPressCallback(private val fragment: FragmentDownload, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.showCancelDialog()
    }
}

/** Runs [action] once the interstitial has closed (or was not shown). */
class DownloadCallback(private val action: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}

/** The network speed, shown as the download speed: 0 the measured speed, 1 "0 kbps" on failure. */
class ProgressCallback(private val binding: TransferProgressBinding, private val kind: Int) :
    (String, String) -> Unit, (Throwable?) -> Unit {
    override fun invoke(downloadSpeed: String, uploadSpeed: String) {
        binding.tvDownloadSpeed.post { binding.tvDownloadSpeed.text = downloadSpeed }
    }

    override fun invoke(error: Throwable?) {
        binding.tvDownloadSpeed.post { binding.tvDownloadSpeed.text = "0 kbps" }
    }
}
