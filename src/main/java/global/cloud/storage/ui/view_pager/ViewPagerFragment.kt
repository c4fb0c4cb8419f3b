/*
 * Hosts the backup screen: a tab pager, an upload button, an optional native ad and the dialogs
 * that gate an upload by storage and plan. observeViewModel builds the pager, restores the page
 * stored in the activity-scoped ViewPagerViewModel and observes its progress data. An upload
 * request goes through checkStorageAndMove, which needs a network connection. It compares the
 * selected size from GalleryState with the stored AVAILABLE_STORAGE preference and, depending on
 * PlanSkus, shows a limit dialog or goes on to showStorageLimitDialog. When the selection fits,
 * showStorageLimitDialog calls startUpload, which shows a loader and asks the view model to check
 * the session before anything is uploaded.
 */
package global.cloud.storage.ui.view_pager

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.billing.PlanSkus
import app.databinding.StorageItemBinding as DialogUploadingLimitBinding
import app.databinding.IntroBaseBinding
import app.databinding.PermissionDialogBaseBinding
import app.databinding.StorageItemBinding
import app.gallery.ClickActionListener
import app.gallery.GalleryState
import app.pager.HiltViewPagerFragment as BaseBindingFragment
import app.pager.adNativeUpload
import app.pager.btnGoPremium
import app.pager.btnPremium
import app.pager.btnUpgrade
import app.pager.btnWatchAnAd
import app.pager.ivBack
import app.pager.ivBtnBottomSheet
import app.pager.ivClose
import app.pager.mbUploadFiles
import app.pager.tvTitle
import app.pager.uploadingLoader
import app.pager.NativeAdLoadedListener
import app.pager.TabsPagerAdapter
import app.pager.ViewPagerActionCallback
import app.pager.ViewPagerActionHandler
import app.util.common.formatFileSize
import app.util.common.isNetworkAvailable
import app.util.common.setOnClickAction
import app.util.common.showSnackbar
import callbacks.ViewPagerEvents
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.utils.DialogActionClickListener
import global.cloud.storage.utils.DialogDismissOnClick
import global.cloud.storage.utils.DismissCallback
import global.cloud.storage.utils.PreferenceStore
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dashboard.ExitDialogCallback
import app.s3upload.ProfileUploadCallback

@AndroidEntryPoint
class ViewPagerFragment :
    BaseBindingFragment<IntroBaseBinding, ViewPagerViewModel>(),
    DismissCallback,
    ViewPagerEvents {
    private lateinit var adapter: TabsPagerAdapter
    var selectedTabIndex = 0
    private val layoutId = R.layout.fragment_view_pager
    private val viewModelLazy = activityViewModels<ViewPagerViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var prefsUtils: PreferenceStore

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): ViewPagerViewModel {
        return viewModelLazy.value
    }

    override fun onResumeHandler() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observeViewModel() {
        // Back is passed on to the activity's own back handling.
        binding.pageIndicator.ivBack.setOnClickAction("user_click_back_button_viewPager") {
            activity?.onBackPressed()
        }
        binding.pageIndicator.tvTitle.text = resources.getString(R.string.backup)
        binding.mbUploadFiles.isSelected = true
        // Tied to this view's lifecycle, so the back callback is active only while the view is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ExitDialogCallback(this, 1)
        )
        activity?.let {
            // The adapter is assigned before the mediator is attached, because
            // TabLayoutMediator.attach needs the ViewPager2 to already have an adapter.
            adapter = TabsPagerAdapter(it)

            binding.viewPager.apply {
                // Keeps up to four pages on each side of the current one alive, so switching tabs
                // does not recreate them.
                offscreenPageLimit = 4
                adapter = this@ViewPagerFragment.adapter
            }
            // NativeAdLoadedListener serves here as the tab configuration strategy; attach links
            // tab selection and page swipes both ways.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                NativeAdLoadedListener(this@ViewPagerFragment)
            ).attach()
            // Moves the tab indicator to the current page with a zero offset before the saved page
            // is restored.
            binding.tabLayout.setScrollPosition(
                binding.viewPager.currentItem,
                DEFAULT_VALUE.toFloat(),
                true,
                true
            )
            val currentPage = getViewModel().currentPage
            // Restores the page kept in the shared view model without animation, so returning to
            // this screen reopens the last tab.
            binding.viewPager.setCurrentItem(currentPage, false)
            getViewModel().updateProgress()
            // Observed with the view's lifecycle owner, so the observer is removed when the view
            // is destroyed and is not added twice when the view is recreated.
            getViewModel().progressData.observe(
                viewLifecycleOwner,
                { trigger ->
                    ViewPagerActionHandler(this, 1).invoke(trigger)
                }
            )
        }
        binding.mbUploadFiles.apply {
            val analyticEvent = "uploading_screen_upload_btn_click"
            setOnClickAction(eventKey = analyticEvent, listener = {
                startUpload()
            })
        }

        binding.ivBtnBottomSheet.setOnClickAction(
            eventKey = getString(R.string.view_pager_btn_bottom_sheet),
            listener = {
                checkStorageAndMove()
            }
        )

        // The native ad loads only when NATIVE_ADS_UPLOAD is true and ADS_REMOVE is false; in
        // every other case, and on a load failure, its view is removed from the layout with GONE.
        if (
            prefsUtils.getPreference(
                false,
                "NATIVE_ADS_UPLOAD"
            ) as Boolean
        ) {
            if (
                !(
                    prefsUtils.getPreference(
                        false,
                        "ADS_REMOVE"
                    ) as Boolean
                    )
            ) {
                val builder = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
                // The same listener class that configures the tabs also receives the loaded native
                // ad.
                builder.forNativeAd(NativeAdLoadedListener(this@ViewPagerFragment))
                builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e("TAG", "onAdFailedToLoad_upload")
                        binding.adNativeUpload.visibility = View.GONE
                    }
                })

                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())

            } else {
                binding.adNativeUpload.visibility = View.GONE
            }
        } else {
            binding.adNativeUpload.visibility = View.GONE
        }
    }

    /**
     * The caller's size and available space are both in KB, and the dialog opens only when the
     * size is greater; an equal size still uploads.
     */
    fun showStorageLimitDialog(size: Long, available: Double) {
        if (size > available) {
            activity?.let { activity ->
                var availableItem = available
                // Converts available space for display by dividing by 1048576, then rounds it up
                // to one decimal; for example 3,200,000 gives 3.0517… and shows as 3.1.
                availableItem /= 1048576
                try {
                    val precision = availableItem.toString()
                    val df = DecimalFormat("#.#")
                    val symbols = DecimalFormatSymbols()
                    symbols.decimalSeparator = '.'
                    df.decimalFormatSymbols = symbols
                    df.roundingMode = RoundingMode.CEILING
                    availableItem =
                        df.format(precision.toDouble()).toDouble()
                } catch (e: NumberFormatException) {
                }
                // The dialog text shows the selection in bytes through formatFileSize, not the KB
                // value that was compared.
                val selectedFile =  GalleryState.totalSelectedBytes()
                val negativeButtonOnClick = ViewPagerActionCallback(this, 2)
                val upgradeButton = ViewPagerActionCallback(this, 3)
                // Avoids attaching a dialog window to an activity that is finishing or already
                // destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    // Inflated with no parent and not attached, so the dialog's content view owns
                    // the root; the cast only holds if the layout's binding class matches
                    // PermissionDialogBaseBinding.
                    val b = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(activity),
                        R.layout.dialog_storage,
                        null,
                        false
                    )
                    val binding = b as PermissionDialogBaseBinding
                    binding.storageText.isSelected = true
                    binding.continueText.isSelected = true
                    val discription =
                        "${activity.resources.getString(R.string.discription_first)} $availableItem ${
                            activity.resources.getString(R.string.discription_second)
                        } ${formatFileSize(selectedFile)} " +
                            " ${
                                activity.resources.getString(R.string.discription_third)
                            }"

                    binding.descriptionText.text = discription
                    dialog.setContentView(binding.root)
                    val displayMetrics = activity.resources.displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    // For example, a 1080 px wide screen gives a 972 px dialog.
                    val desiredWidth = (screenWidth * 0.9).toInt() // بات عرض دیالوگ 90% عرض صفحه
                    val window = dialog.window
                    window?.setLayout(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The transparent window background leaves only the inflated layout's own
                    // background visible.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Each action button gets the dialog together with a ViewPagerActionCallback;
                    // the close icon only gets the dialog.
                    binding.btnUpgrade.setOnClickListener(
                        ClickActionListener(2, dialog, upgradeButton)
                    )
                    binding.btnPremium.setOnClickAction(
                        "",
                        DialogActionClickListener(dialog, negativeButtonOnClick)
                    )
                    binding.closeIcon.setOnClickListener(
                        DialogDismissOnClick(dialog, 2)
                    )
                    dialog.show()
                }
            }
        } else {
            // When the selection fits, the upload starts with no dialog.
            startUpload()
        }
    }

    fun checkStorageAndMove() {
        val activity = activity
        // Without an activity or a network connection no size check is done, and only a snackbar
        // is shown.
        if (activity != null && activity.isNetworkAvailable()) {
            // AVAILABLE_STORAGE holds bytes (total minus used, from the dashboard's storage count);
            // like the selection, it is compared in KB.
            val available = prefsUtils.getPreference(0.0, "AVAILABLE_STORAGE") as Double / 1024
            // For example, 2,097,152 selected bytes become 2048 KB; against 1,048,576 stored bytes
            // (1024.0 KB), a user with plans goes on to the storage dialog.
            val backupSize =
                GalleryState.totalSelectedBytes() / 1024
            Log.e("test_counter", "checkStorageAndMove available: $available")
            Log.e("test_counter", "checkStorageAndMove backupSize: $backupSize")
            val activePackagesList = PlanSkus.planSkus
            Log.e("test_counter", "BillingUtils.activePackagesList: $activePackagesList")
            // When plan SKUs are present or PlanSkus has been initialized, the free-size limits
            // below are skipped and only available storage is checked.
            if (!activePackagesList.isNullOrEmpty() || PlanSkus.initialized) {
                showStorageLimitDialog(backupSize, available)
            } else {
                // The 5000000 KB threshold is tested before freeUploadLimit, so a selection above
                // both gets this dialog, which has no watch-ad button.
                if (backupSize > 5000000L && activePackagesList.size <= 1) {
                    this.activity?.let {
                        val watchAdsButton = ViewPagerActionCallback(this, 0)
                        val dialog = Dialog(it)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(true)
                        val b = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(it),
                            R.layout.dialog_uploading_limit_premium,
                            null,
                            false
                        )
                        val binding = b as StorageItemBinding
                        dialog.setContentView(binding.root)
                        val displayMetrics = it.resources.displayMetrics
                        val screenWidth = displayMetrics.widthPixels
                        val desiredWidth =
                            (screenWidth * 0.9).toInt() // بات عرض دیالوگ 90% عرض صفحه
                        val window = dialog.window
                        window?.setLayout(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        binding.btnGoPremium.setOnClickAction(
                            "watch_ad_clicked",
                            DialogActionClickListener(watchAdsButton, dialog, 0)
                        )
                        binding.ivClose.setOnClickListener(
                            DialogDismissOnClick(dialog, 0)
                        )
                        dialog.show()
                    }
                } else if (backupSize > com.bumptech.glide.AppHelpers.freeUploadLimit&&
                    activePackagesList.size <= 1
                ) {
                    this.activity?.let {
                        val watchAdsButton = ViewPagerActionHandler(this, 4)
                        val upgradeButton = ViewPagerActionCallback(this, 1)
                        val dialog = Dialog(it)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(true)
                        val b = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(it),
                            R.layout.dialog_uploading_limit,
                            null,
                            false
                        )
                        val binding = b as DialogUploadingLimitBinding
                        dialog.setContentView(binding.root)
                        val displayMetrics = it.resources.displayMetrics
                        val screenWidth = displayMetrics.widthPixels
                        val desiredWidth =
                            (screenWidth * 0.9).toInt() // بات عرض دیالوگ 90% عرض صفحه
                        val window = dialog.window
                        window?.setLayout(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // The watch-ad handler is given the binding, the dialog, the activity and
                        // a ViewPagerActionHandler.
                        binding.btnWatchAnAd.setOnClickAction(
                            "watch_ad_clicked",
                            ProfileUploadCallback(
                                binding,
                                dialog,
                                it,
                                watchAdsButton,
                                1
                            )
                        )
                        binding.btnGoPremium.setOnClickAction(
                            "go_to_premium",
                            DialogActionClickListener(upgradeButton, dialog, 1)
                        )
                        binding.ivClose.setOnClickListener(
                            DialogDismissOnClick(dialog, 1)
                        )
                        dialog.show()
                    }
                } else {
                    // A selection under the free limits is checked only against available storage.
                    showStorageLimitDialog(backupSize, available)
                }
            }
        } else {
            view?.showSnackbar(
                resources.getString(R.string.connection_failed_detail),
                -1
            )
        }
    }

    override fun onDone() {
    }

    fun navigateToPremium() {
        // The PLAN_SCREEN_BETA_CONFIG preference chooses between the beta and the standard
        // subscription destinations.
        if (
            prefsUtils.getPreference(
                false,
                "PLAN_SCREEN_BETA_CONFIG"
            ) as Boolean
        ) {
            findNavController().navigate(R.id.premiumBetaSubscriptionFragment, null, null)
        } else {
            findNavController().navigate(R.id.premiumSubscriptionFragment, null, null)
        }
    }

    fun startUpload() {
        // requireActivity throws if the fragment is detached, unlike the null-safe activity checks
        // used elsewhere.
        if (requireActivity().isNetworkAvailable()) {
            binding.uploadingLoader.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space, so the loader takes its place
            // without shifting the layout.
            binding.mbUploadFiles.visibility = View.INVISIBLE
            val model = getViewModel()
            val onSessionChecked = ViewPagerActionHandler(this, 5)
            // Launched in the activity-scoped view model's scope, so the session check keeps
            // running if this view is destroyed; its result goes to the ViewPagerActionHandler.
            model.viewModelScope.launch {
                model.checkSession(onSessionChecked)
            }
        } else {
            // With no network the loader is hidden and the button is shown again, so an earlier
            // attempt does not leave the screen stuck in the loading state.
            binding.uploadingLoader.visibility = View.INVISIBLE
            binding.mbUploadFiles.visibility = View.VISIBLE
            view?.showSnackbar(
                resources.getString(R.string.connection_failed_detail),
                -1
            )
        }
    }
}
