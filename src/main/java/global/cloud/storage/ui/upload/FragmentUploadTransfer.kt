/*
 * Shows upload progress. While its view lives, it shows the live upload speed and can cancel the
 * background upload. In onViewCreated it records how many gallery items were selected, loads an
 * interstitial ad, sends back presses to a cancel confirmation, starts the speed monitor and hands
 * the view to uploadStartLauncher. In onDestroyView, the activity-scoped view model is reset, the
 * upload notification, manager and WorkManager job are cancelled, and the speed monitor job is
 * stopped. Finishing shows the interstitial and then moves to the dashboard with this screen
 * removed from the back stack.
 */
package global.cloud.storage.ui.upload

import app.ads.InterstitialAds
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.melmemex.cloudsbackup.storagespaceapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PermissionDialogBinding3
import app.databinding.TransferProgressBinding
import app.gallery.GalleryState
import app.upload.transfer.HiltUploadTransferFragment
import app.upload.transfer.uploadStartLauncher
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.DebouncedClickListener
import global.cloud.storage.utils.NetworkSpeedMonitor
import global.cloud.storage.utils.PreferenceStore
import global.cloud.storage.work_managers.DataUploadWorker
import app.util.common.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.cancel
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class FragmentUploadTransfer : HiltUploadTransferFragment() {

    var binding: TransferProgressBinding? = null
    /**
     * Scoped to the activity, so it outlives this fragment; it is reset in onDestroyView so the
     * next screen does not see this upload's state.
     */
    private val viewModel: ViewPagerViewModel by activityViewModels()

    @Inject
    lateinit var prefsUtils: PreferenceStore

    /**
     * Assigned in onViewCreated only when an activity is attached, yet read in onDestroyView, so
     * it must be set before the view is torn down.
     */
    lateinit var networkSpeedObserver: NetworkSpeedMonitor
    var startTime = 0
    /**
     * Replaced with a new dialog on every showCancelDialog call.
     */
    var cancelDialog: Dialog? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransferProgressBinding.inflate(layoutInflater, container)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Tear-down order: shared state is reset, then the upload is cancelled, then speed polling
        // stops, all before the base class destroys the view.
        viewModel.reset()
        cancelUploadWork()
        networkSpeedObserver.job?.cancel()
        super.onDestroyView()
    }

    fun cancelUploadWork() {
        activity?.let { act ->
            val notificationManager =
                (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // Clears the upload progress notification by the worker's shared id.
            notificationManager.cancel(DataUploadWorker.notificationId)

            // The manager's coroutine scope is cancelled first, stopping work in flight, and only
            // then is the manager's state reset.
            DataUploadWorker.uploadManager?.scope?.cancel()
            DataUploadWorker.uploadManager?.reset()

            // Waits until WorkManager has cancelled the upload work
            DataUploadWorker.workId?.let { workId ->
                WorkManager.getInstance(act.applicationContext).cancelWorkById(workId).result.get()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Number of items being uploaded, shown as the denominator of the file count.
        startTime = GalleryState.selectedCount()

        activity?.let {
            InterstitialAds.loadInterstitial(it, prefsUtils)
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view; back asks for
        // confirmation instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showCancelDialog()
                }
            }
        )

        binding?.apply {
            toolbarBinding.textView.text = resources.getString(R.string.upload)

            //getting network speed
            activity?.let {
                networkSpeedObserver = NetworkSpeedMonitor(it)
                // The first callback receives the upload speed as its second value; post hands
                // each text change to the label's UI thread. The second callback shows zero speed.
                networkSpeedObserver.start(
                    { _, uploadSpeed -> tvUploadSpeed.post { tvUploadSpeed.text = uploadSpeed } },
                    { _ -> tvUploadSpeed.post { tvUploadSpeed.text = "0 kbps" } }
                )
            }

            toolbarBinding.imageView.setOnClickListener(DebouncedClickListener {
                showCancelDialog()
            })
            AppUtils.setOnClickAction(btnCancel, "uploaded_data_cancel_btn_click") {
                showCancelDialog()
            }

            AppUtils.setOnClickAction(btnFinish, "uploaded_data_done_btn_click") {
                showUploadStart()
            }
        }
        // Starts the upload and follows its state
        uploadStartLauncher(this, view)
    }

    fun showCancelDialog() {
        if (activity == null) {
            return
        }
        // The dialog is built only for a live activity window, not one that is finishing or
        // destroyed.
        if (activity?.isFinishing == false && activity?.isDestroyed == false) {
            activity?.let { content ->
                cancelDialog = Dialog(content)
                cancelDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Back and outside taps cannot close the dialog; only its two frames can.
                cancelDialog?.setCancelable(false)
                val binding = DataBindingUtil.inflate<PermissionDialogBinding3>(
                    LayoutInflater.from(content),
                    R.layout.dialog_confirmation,
                    null,
                    false
                )
                cancelDialog?.setContentView(binding.root)
                val displayMetrics: DisplayMetrics = content.resources.displayMetrics
                // The dialog takes 90% of the screen width, for example 1080 px gives 972 px;
                // height wraps its content.
                val width = (displayMetrics.widthPixels * 0.9).toInt()
                if (cancelDialog?.window != null) {
                    cancelDialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    cancelDialog?.window
                        ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                val colorList = ColorStateList.valueOf(content.resources.getColor(R.color.ButtonBGColor))

                binding.rightFrame.backgroundTintList = colorList
                // The left frame only closes the dialog, so the upload keeps running.
                binding.leftFrame.setOnClickListener(View.OnClickListener {
                    cancelDialog?.dismiss()
                })
                AppUtils.setOnClickAction(binding.rightFrame, "user_upload_cancelled") {
                    cancelDialog?.dismiss()
                    // Navigating away destroys this view, so onDestroyView then cancels the upload
                    // work.
                    val action = FragmentUploadTransferDirections.actionUploadFragmentToDashboardFragment()
                    findNavController().navigate(action)
                }
                cancelDialog?.show()
            }
        }
    }

    fun showUploadStart() {
        // Pops up to and including this fragment, so back from the dashboard does not return to
        // the finished transfer screen.
        val navigate: () -> Unit = {
            val navOptions = NavOptions.Builder()
            navOptions.setPopUpTo(R.id.fragmentUploadTransfer, true)
            findNavController().navigate(
                FragmentUploadTransferDirections.actionUploadFragmentToDashboardFragment(),
                navOptions.build()
            )
        }
        activity?.let {
            // With an activity attached, navigation waits for the interstitial's callback; without
            // one, the code navigates at once.
            InterstitialAds.showInterstitial(prefsUtils, it, com.bumptech.glide.AppHelpers.getLifecycleScope(this)) {
                navigate.invoke()
            }
        } ?: navigate.invoke()
    }

}
