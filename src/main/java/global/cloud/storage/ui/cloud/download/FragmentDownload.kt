/*
 * Shows the progress of a download run by DataDownloadWorker, and handles cancelling and finishing
 * it. onViewCreated fills the toolbar and total size from GalleryState, starts a
 * NetworkSpeedMonitor that feeds two ProgressCallbacks, wires the cancel, finish and back-press
 * actions, and starts the download setup on an IO coroutine. showInterstitialAndProceed runs a
 * follow-up step, after an interstitial ad when an activity is attached. showCancelDialog builds a
 * confirmation whose buttons go to helper actions. onDestroyView cancels the work and its
 * notification, stops the speed monitor, and resets the view model, GalleryState and the app-wide
 * download state.
 */
package global.cloud.storage.ui.cloud.download

import app.ads.InterstitialAds
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.melmemex.cloudsbackup.storagespaceapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PermissionDialogBinding3
import app.databinding.TransferProgressBinding
import app.deferred.DeferredFactory
import app.gallery.GalleryState
import global.cloud.storage.HiltApplication
import global.cloud.storage.models.DataDownloadModel
import global.cloud.storage.models.enums.DownloaderCurrentState
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.NetworkSpeedMonitor
import global.cloud.storage.utils.PreferenceStore
import global.cloud.storage.work_managers.DataDownloadWorker
import app.util.common.AppUtils
import app.util.common.AppUtils.Companion.setOnClickAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import transfer.BackPressCallback
import transfer.DownloadAction
import transfer.DownloadCallback
import transfer.DownloadClickListener
import transfer.DownloadSetupCoroutine
import transfer.ProgressCallback
import androidx.fragment.app.Fragment

@AndroidEntryPoint
class FragmentDownload : HiltFragmentDownload() {

    var binding: TransferProgressBinding? = null
    val viewModel: ViewPagerViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated only while an activity is attached. onDestroyView reads it
     * unconditionally, so it must be assigned by then.
     */
    lateinit var networkSpeedObserver: NetworkSpeedMonitor
    @Inject
    lateinit var prefsUtils: PreferenceStore
    var cancelDialog: Dialog? = null
    var fileCount : Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransferProgressBinding.inflate(layoutInflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {


        // Teardown runs before super.onDestroyView, so the view model, the download work, the
        // speed monitor's job and the shared gallery state are cleared while the view still
        // exists.
        viewModel.reset()
        cancelDownload()

        networkSpeedObserver.job?.cancel()

        GalleryState.reset()
        // Replaces the flow object instead of emitting into it. Collectors of the old flow get no
        // further values, and later readers start from InitialState with empty strings and 0.
        HiltApplication.downloadState = MutableStateFlow(
            DataDownloadModel(
                DownloaderCurrentState.InitialState,
                "",
                0,
                ""
            )
        )
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        fileCount = GalleryState.emptyItems.size
        activity?.let { activity ->
            InterstitialAds.loadInterstitial(activity, prefsUtils)
        }
        activity?.let {
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed,
            // and a recreated view adds a fresh one.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this, 3))
        }
        binding?.let { binding ->

            binding.toolbarBinding.textView.text = resources.getString(R.string.downloading)

            val text = AppUtils.formatFileSize(GalleryState.totalSelectedSize)
            binding.tvTotalSize.text = text

            activity?.let { context ->
                networkSpeedObserver = NetworkSpeedMonitor(context)
                networkSpeedObserver.start(
                    ProgressCallback(binding, 0),
                    ProgressCallback(binding, 1)
                )
            }
            binding.toolbarBinding.imageView.setOnClickListener(DownloadClickListener(this, 0))
            binding.btnCancel.setOnClickAction(
                "download_cancel_clicked",
                DownloadAction(this, 0)
            )
            binding.btnFinish.setOnClickAction(
                "download_done_clicked",
                DownloadAction(this, 1)
            )
        }

        // Uses a new IO scope that is not tied to the fragment's lifecycle, so destroying the view
        // or fragment does not cancel this coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            DownloadSetupCoroutine(this@FragmentDownload, view)
        }
    }

    fun showInterstitialAndProceed() {
        // Whichever branch runs, this step runs too: after the interstitial through
        // DownloadCallback, or at once when no activity is attached.
        val onDownloadCompleted = DeferredFactory(this, 1)
        val activity = activity
        if (activity != null) {
            InterstitialAds.showInterstitial(
                prefsUtils,
                activity,
                lifecycleScope,
                DownloadCallback(onDownloadCompleted, 0)
            )
        } else {
            onDownloadCompleted()
        }
    }

    fun cancelDownload() {
        // Clears notification id 0, stops the worker's coroutine scope and then cancels the
        // WorkManager request. Nothing happens while the fragment is detached.
        activity?.let {
            (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(0)

            DataDownloadWorker.ioScope?.cancel()
            // Waits until WorkManager has cancelled the download work
            DataDownloadWorker.workId?.let { id ->
                WorkManager.getInstance(it.applicationContext)
                    .cancelWorkById(id)
                    .result.get()
            }
        }
    }

    fun showCancelDialog() {
        // return inside the inline let leaves showCancelDialog entirely, so no dialog is built for
        // a finishing or destroyed activity.
        activity?.let { activity ->
            if (activity.isFinishing || activity.isDestroyed) return
        }
        activity?.let { activity ->
            cancelDialog = Dialog(activity)
            cancelDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and taps outside do not close the dialog.
            cancelDialog?.setCancelable(false)
            val binding = DataBindingUtil.inflate<PermissionDialogBinding3>(
                LayoutInflater.from(activity),
                R.layout.dialog_confirmation,
                null,
                false
            )
            binding.tvDescription.text = getString(R.string.cancel_download)
            cancelDialog?.setContentView(binding.root)
            // 90% of the screen width, e.g. 1080 px gives 972 px; the height follows the content.
            val width = (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
            cancelDialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            cancelDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val ourColor = ColorStateList.valueOf(activity.resources.getColor(R.color.ButtonBGColor))

            val leftFrame: View = binding.leftFrame
            leftFrame.backgroundTintList = ourColor
            binding.rightFrame.setOnClickListener(DownloadClickListener(this, 1))
            leftFrame.setOnClickAction(
                "user_download_cancel",
                DownloadAction( this, 2)
            )
            cancelDialog?.show()
        }


    }

    companion object {
        const val REQUEST_CODE_ANY = 0
    }
}
