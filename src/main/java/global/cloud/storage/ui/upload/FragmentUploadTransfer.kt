package global.cloud.storage.ui.upload

import ads.AdsManager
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.melmemex.cloudsbackup.storagespaceapp.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogConfirmationBinding
import databinding.FragmentUploadTransferBinding
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.NetworkSpeedObserver
import global.cloud.storage.utils.PrefsUtils
import global.cloud.storage.utils.SafeClickListener
import global.cloud.storage.work_managers.DataUploadWorker
import app.util.common.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import time.TimeUtils

@AndroidEntryPoint
class FragmentUploadTransfer : Fragment() {

    var binding: FragmentUploadTransferBinding? = null
    private val viewModel: ViewPagerViewModel by activityViewModels()

    @Inject
    lateinit var prefsUtils: PrefsUtils

    lateinit var networkSpeedObserver: NetworkSpeedObserver
    var startTime = 0
    var cancelDialog: Dialog? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUploadTransferBinding.inflate(layoutInflater, container, false)
        // The binding was assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // The shared activity view model is reset, the upload is cancelled and the speed
        // observer's job is stopped, each time the view goes away.
        viewModel.reset()
        cancelUploadWork()
        networkSpeedObserver.job?.cancel()
        super.onDestroyView()
    }

    /**
     * Does nothing without an activity. Otherwise it clears the upload notification, cancels and
     * stops the shared upload helper, and cancels the worker by its id if one is set.
     */
    fun cancelUploadWork() {
        activity?.let { act ->
            val notificationManager =
                (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            notificationManager.cancel(DataUploadWorker.notificationId)

            DataUploadWorker.uploadHelper?.scope?.cancel()
            DataUploadWorker.uploadHelper?.stop()

            // Waits until WorkManager has cancelled the upload work
            DataUploadWorker.workId?.let { workId ->
                WorkManager.getInstance(act.applicationContext).cancelWorkById(workId).result.get()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start mark for the total time shown when the worker reports operation type 2.
        startTime = TimeUtils.currentTime()

        activity?.let {
            // The interstitial is loaded here so that showUploadStart can show it when Finish is
            // tapped.
            AdsManager.loadInterstitialAd(it, prefsUtils)
        }

        // Back presses open the cancel confirmation instead of leaving the screen while this
        // fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showCancelDialog()
                }
            }
        )

        binding?.apply {
            toolbar.tvTitle.text = resources.getString(R.string.upload)
            tvElapsedTime.text = AppUtils.formatDuration(TimeUtils.elapsedTime())

            //getting network speed
            activity?.let {
                networkSpeedObserver = NetworkSpeedObserver(it)
                // Both callbacks post to tvSpeed, so the text is set on the UI thread. The failure
                // callback shows "0 kbps".
                networkSpeedObserver.startObserving(
                    { networkSpeed, _ -> tvSpeed.post { tvSpeed.text = networkSpeed } },
                    { _ -> tvSpeed.post { tvSpeed.text = "0 kbps" } }
                )
            }

            toolbar.ivBack.setOnClickListener(SafeClickListener {
                showCancelDialog()
            })
            AppUtils.setOnClickAction(btnCancel, "uploaded_data_cancel_btn_click") {
                showCancelDialog()
            }

            AppUtils.setOnClickAction(btnFinish, "uploaded_data_done_btn_click") {
                showUploadStart()
            }
        }
        // Follows the upload worker's progress on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                // Observing with viewLifecycleOwner stops updates once the view is destroyed. If
                // no progress source exists yet, nothing is observed.
                DataUploadWorker.getCurrentProgress()?.observe(viewLifecycleOwner) { progress ->
                    val currentBinding = binding ?: return@observe
                    val values = progress ?: return@observe
                    // Type 0 sets the bar's maximum, 1 advances the bar and shows the file name,
                    // and 2 shows the total time. A missing or non-Int type is ignored.
                    when (values[DefaultConstants.OPERATION_TYPE] as? Int) {
                        0 -> {
                            //start
                            currentBinding.progressUpload.max = values[DefaultConstants.TOTAL] as Int
                        }

                        1 -> {
                            //progress
                            currentBinding.progressUpload.progress = values[DefaultConstants.COMPLETED] as Int
                            currentBinding.tvFileName.text = "${values[DefaultConstants.FILE]}"
                        }

                        2 -> {
                            // Example: startTime 100 and current time 160 give a total of 60, in
                            // TimeUtils units.
                            val totalTime = TimeUtils.currentTime() - startTime
                            currentBinding.tvElapsedTime.text = AppUtils.formatDuration(totalTime)
                        }
                    }
                }
            }
        }
    }

    fun showCancelDialog() {
        if (activity == null) {
            return
        }
        // A new dialog is built on each call and replaces the cancelDialog reference. It is only
        // shown while the activity is neither finishing nor destroyed.
        if (activity?.isFinishing == false && activity?.isDestroyed == false) {
            activity?.let { content ->
                cancelDialog = Dialog(content)
                cancelDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The dialog cannot be dismissed by back or by an outside touch, only through its
                // two buttons.
                cancelDialog?.setCancelable(false)
                val binding = DataBindingUtil.inflate<DialogConfirmationBinding>(
                    LayoutInflater.from(content),
                    R.layout.dialog_confirmation,
                    null,
                    false
                )
                cancelDialog?.setContentView(binding.root)
                val displayMetrics: DisplayMetrics = content.resources.displayMetrics
                // The dialog is 90% of the screen width, for example 972 px on a 1080 px wide
                // screen.
                val width = (displayMetrics.widthPixels * 0.9).toInt()
                if (cancelDialog?.window != null) {
                    cancelDialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    cancelDialog?.window
                        ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                val colorList = ColorStateList.valueOf(content.resources.getColor(R.color.ButtonBGColor))

                binding.btnCancel.backgroundTintList = colorList
                binding.btnNo.setOnClickListener(View.OnClickListener {
                    cancelDialog?.dismiss()
                })
                AppUtils.setOnClickAction(binding.btnCancel, "user_upload_cancelled") {
                    val action = FragmentUploadTransferDirections.actionUploadFragmentToDashboardFragment()
                    findNavController().navigate(action)
                }
                cancelDialog?.show()
            }
        }
    }

    fun showUploadStart() {
        // Popping up to fragmentUploadTransfer inclusively removes this screen from the back
        // stack, so back from the dashboard does not return here.
        val navigate: () -> Unit = {
            val navOptions = NavOptions.Builder()
            navOptions.setPopUpTo(R.id.fragmentUploadTransfer, true)
            findNavController().navigate(
                FragmentUploadTransferDirections.actionUploadFragmentToDashboardFragment(),
                navOptions.build()
            )
        }
        // With an activity, navigation waits for the ad callback. Without one, it navigates at
        // once.
        activity?.let {
            AdsManager.showInterstitialAd(prefsUtils, it, com.bumptech.glide.AppHelpers.getLifecycleScope(this)) {
                navigate.invoke()
            }
        } ?: navigate.invoke()
    }

}
