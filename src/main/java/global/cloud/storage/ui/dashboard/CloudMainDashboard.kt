/*
 * Builds the main cloud dashboard screen and wires its ads, permissions, counts and navigation.
 * observeViewModel does the setup each time the view is created. It starts background loads on
 * three view models, decides from network state and stored preferences which ad slots to show, and
 * rebuilds the upload bottom sheet. It also attaches count observers and click handlers.
 * Permission requests go out through the three listener overrides and the activity-result
 * launchers, and their results come back through DashboardPermissionCallback objects that carry
 * distinct numbers. onResume re-runs the contacts refresh, and onDestroyView dismisses the sheet
 * and hides the banner.
 */
package global.cloud.storage.ui.dashboard

import actions.FragmentAction
import app.ads.InterstitialAds
import app.ads.NoOpHolder
import app.ads.PlaceholderAdListener
import app.ui.listeners.ToastHelper
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import androidx.activity.result.ActivityResultCallback
import app.ads.AdsManagerProvider
import com.permissionx.guolindev.callback.ExplainReasonCallback
import app.guestlogin.SelectionResetAction
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import app.dashboard.BannerHideCoroutine
import dashboard.BannerLoadCallback
import app.dashboard.DashboardCallback
import app.dashboard.DashboardPermissionCallback
import app.dashboard.ExitDialogCallback
import app.dashboard.HiltBaseFragment
import app.dashboard.KeysLoader
import app.dashboard.loadContacts
import app.dashboard.loadDeviceStorage
import app.databinding.StorageMainBinding
import com.permissionx.guolindev.PermissionX
import app.dashboard.collectStorageCounts
import databinding.LayoutBottomSheetBinding
import app.util.common.AppUtils.Companion.isNetworkAvailable
import app.util.common.AppUtils.Companion.setOnClickAction
import app.util.common.AppUtils.Companion.showSnackbar
import global.cloud.storage.ui.cloud.dashboard.DashboardForCloudDataViewModel
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.EventBus
import global.cloud.storage.utils.PreferenceStore
import global.cloud.storage.utils.StoragePermissionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.AllFilesAccessListener
import listeners.StorageNotReadyListener
import listeners.StoragePermissionListener
import app.billing.ActionDispatcher
import global.cloud.storage.admobads.AdsManager

/**
 * A Hilt-injected fragment that also acts as the listener for the storage, all-files-access and
 * storage-not-ready dialogs, so the dialogs call back into this instance.
 */
class CloudMainDashboard :
    HiltBaseFragment<StorageMainBinding, DashboardForCloudDataViewModel>(), StorageNotReadyListener,
    StoragePermissionListener, AllFilesAccessListener {

    /**
     * Both stay null until observeViewModel runs while an activity is attached, and each view
     * creation replaces them with a new sheet and binding.
     */
    var bottomSheet: BottomSheetDialog? = null
    var binding2 : LayoutBottomSheetBinding? = null
    /**
     * The cast reads the binding held by the base class. The JVM name keeps this property's getter
     * from clashing with the inherited getBinding().
     */
    val binding: StorageMainBinding
        @JvmName("getMainBinding") get() = getBinding() as StorageMainBinding

    /**
     * Scoped to the nav graph's back-stack entry, so every destination in that graph shares this
     * instance and it outlives this fragment's view. getViewModel returns this same object.
     */
    val dashboardViewModel: DashboardForCloudDataViewModel by hiltNavGraphViewModels(R.id.nav_graph)
    override fun getLayoutId(): Int = R.layout.fragment_main_dashboard

    val userDashboardViewModel: UserDashboardViewModel by viewModels()
    val viewPagerViewModel: ViewPagerViewModel by activityViewModels()

    /**
     * lateinit: observeViewModel, onResume, refreshContacts and handlePickedUri all read it, and
     * reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var clientPermissionUtils: StoragePermissionChecker
    var pendingUri: Uri? = null
    /** The deep link the upload sheet opens. */
    lateinit var nextUri: Uri

    /**
     * lateinit like clientPermissionUtils; observeViewModel and showAdThen read it for the ad
     * flags and the interstitial.
     */
    lateinit var prefsUtils: PreferenceStore

    /**
     * All three launchers are registered as property initializers. The Activity Result API
     * requires registration before the fragment is created and throws if it is done once the
     * fragment is started. The numbers given to DashboardPermissionCallback keep the launchers'
     * results apart.
     */
    private val manageStorageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DashboardPermissionCallback(this, 0)
        )

    val appSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DashboardPermissionCallback(this, 1)
        )

    private val notificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            // The answer changes nothing here; the notification simply shows or not.
            ActivityResultCallback<Boolean> { }
        )

    /**
     * Gives the interstitial a chance to run before the action while the fragment is attached. The
     * action is passed as the ad's completion block, and when there is no activity it runs
     * immediately with no ad.
     */
    fun showAdThen(action: () -> Unit) {
        val activity = activity
        if (activity != null) {
            InterstitialAds.showInterstitial(prefsUtils, activity, lifecycleScope) {
                action()
            }
        } else {
            action()
        }
    }

    fun handlePickedUri(uri: Uri) {
        // Wraps the picked uri in a FragmentAction with code 4 and lets the permission checker
        // decide what happens next.
        clientPermissionUtils.checkStorageAccess(FragmentAction(4, this, uri))
    }

    override fun openAppSettings() {
        // Uri.fromParts("package", name, null) yields "package:<name>", which opens this app's own
        // details page. The result returns to the callback numbered 1.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data =
                Uri.fromParts("package", requireActivity().packageName, null)
            appSettingsLauncher.launch(this)
        }
    }

    override fun requestAllFilesAccess() {
        try {
            // This settings action exists only from API 30, and the uri scheme is read from a
            // string resource. If the launch throws, for example because no activity handles the
            // intent, the stack trace is printed and no screen opens.
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                data =
                    Uri.fromParts(
                        resources.getString(R.string.package_),
                        requireActivity().packageName,
                        null
                    )
                manageStorageLauncher.launch(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestStoragePermission() {
        val permissions: MutableList<String> = mutableListOf()

        // On API 30 and later the request contains only READ_CONTACTS; earlier versions ask for
        // both external-storage permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.READ_CONTACTS)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        try {
            // The reason callback is empty, so no rationale dialog is shown. The
            // forward-to-settings path and the final result go to callbacks numbered 2 and 3, and
            // any exception from PermissionX is swallowed.
            PermissionX.init(this).permissions(permissions).apply {
                explainReasonCallback = ExplainReasonCallback { _, _ -> }
                forwardToSettingsCallback = DashboardPermissionCallback(this@CloudMainDashboard,2)
            }.request(DashboardPermissionCallback(this@CloudMainDashboard,3))
        } catch (e: Exception) {

        }
    }

    override fun observeViewModel() {
        this.viewPagerViewModel.reset()
        // Runs on the fragment's lifecycleScope, unlike the loads below, which run on the view
        // models' scopes off the main thread.
        lifecycleScope.launch { collectStorageCounts() }
        val userModel = this.userDashboardViewModel
        userModel.viewModelScope.launch(Dispatchers.IO) { userModel.loadDeviceStorage() }
        // The user's encryption keys, which the download worker decrypts with.
        @Suppress("UNCHECKED_CAST")
        userModel.viewModelScope.launch(Dispatchers.IO, block = KeysLoader(userModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // The banner appears only when the device is online, ads are not removed and
        // COLLAPSIBLE_BANNER_ADS is true, which defaults to false. Online without those flags
        // hides both ad containers; offline hides the banner container and the loading view.
        if (activity?.let { isNetworkAvailable(it) } == true) {
            if (!(prefsUtils.getPreference(false, "ADS_REMOVE") as Boolean) && prefsUtils.getPreference(false, "COLLAPSIBLE_BANNER_ADS") as Boolean) {
                activity?.let {
                    binding.flContainer.visibility = View.VISIBLE
                    binding.flContainer.visibility = View.VISIBLE
                    // If the provider returns null, no banner is requested, but the container has
                    // already been made visible.
                    AdsManagerProvider.getInstance()
                        ?.showAdMobBannerCollapsible(it, binding.flContainer,"bottom",BannerLoadCallback(this@CloudMainDashboard, 0))
                }
            }else{
                binding.llContainer.visibility=View.GONE
                binding.flContainer.visibility = View.GONE
                binding.flContainer.visibility = View.GONE
            }
        } else {
            binding.flContainer.visibility = View.GONE
            binding.clLoading.visibility = View.GONE
        }
        activity?.let {
            // A fresh interstitial load is started on every view creation while an activity is
            // attached, so showAdThen has an ad ready.
            InterstitialAds.loadInterstitial(
                it,
                prefsUtils
            )
        }
        // NATIVE_DASHBOARD defaults to true, so the native slot is used unless ads are removed or
        // that flag is stored as false.
        if (!(prefsUtils.getPreference(false, "ADS_REMOVE") as Boolean) && prefsUtils.getPreference(true, "NATIVE_DASHBOARD") as Boolean) {
            // The loaded ad is cached in the shared NoOpHolder LiveData, so a new request is made
            // only while that holder is empty.
            if (NoOpHolder.nativeAd.value == null) {
                activity?.let { activity ->
                    val builder =
                        AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000")
                    // postValue lets the ad be delivered from any thread; observers receive it on
                    // the main thread.
                    builder.forNativeAd { NoOpHolder.nativeAd.postValue(it) }
                    val adLoader = builder.withAdListener(PlaceholderAdListener(0)).build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }

            if (!(prefsUtils.getPreference(false, "ADS_REMOVE") as Boolean) && prefsUtils.getPreference(true, "NATIVE_DASHBOARD") as Boolean) {
                activity?.let {
                    val nativeAdData = NoOpHolder.nativeAd
                    if (
                        nativeAdData.value == null
                    ) {
                        // INVISIBLE rather than GONE keeps the template's space in the layout
                        // while the ad is still loading.
                        binding.adTemplate.visibility = View.INVISIBLE
                    }
                    // A LiveData observer also receives the current value when it becomes active,
                    // so an ad cached by an earlier view is shown at once.
                    nativeAdData.observe(viewLifecycleOwner, Observer(FragmentAction(3, this, it)))
                }


            } else {
                binding.adTemplate.visibility = View.GONE

            }

        } else {
            binding.adTemplate.visibility = View.GONE

        }
        activity?.let {
            bottomSheet= BottomSheetDialog(it, R.style.SheetDialog)

            // Inflated with no parent, so the view is free to be handed to the dialog as its
            // content.
            val view = layoutInflater.inflate(R.layout.layout_bottom_sheet, null, false)

            // Fails the same way a generated view binding does when a view is absent
            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val clAudios = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clAudios) ?: missingView(R.id.clAudios)
        val clContacts = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clContacts) ?: missingView(R.id.clContacts)
        val clDocuments = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clDocuments) ?: missingView(R.id.clDocuments)
        val clImages = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clImages) ?: missingView(R.id.clImages)
        val clVideos = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clVideos) ?: missingView(R.id.clVideos)
            val tv_audios_count = ViewBindings.findChildViewById<TextView>(view, R.id.tv_audios_count) ?: missingView(R.id.tv_audios_count)
            val tv_contacts_count = ViewBindings.findChildViewById<TextView>(view, R.id.tv_contacts_count) ?: missingView(R.id.tv_contacts_count)
            val tv_documents_count = ViewBindings.findChildViewById<TextView>(view, R.id.tv_documents_count) ?: missingView(R.id.tv_documents_count)
            val tvHeading = ViewBindings.findChildViewById<TextView>(view, R.id.tvHeading) ?: missingView(R.id.tvHeading)
            val tv_images_count = ViewBindings.findChildViewById<TextView>(view, R.id.tv_images_count) ?: missingView(R.id.tv_images_count)
            val tv_videos_count = ViewBindings.findChildViewById<TextView>(view, R.id.tv_videos_count) ?: missingView(R.id.tv_videos_count)


            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            binding2 = LayoutBottomSheetBinding(view as ConstraintLayout, clAudios, clContacts, clDocuments,
                clImages, clVideos, tv_audios_count, tv_contacts_count,
                tv_documents_count, tvHeading, tv_images_count, tv_videos_count)


        // binding2 was assigned just above in this same block, so the non-null assertion cannot
        // fail at this point.
        val bottomSheetLayout = binding2!!.root
        val bottomSheetDialog = bottomSheet
        bottomSheetDialog?.setContentView(bottomSheetLayout)


        // These count observers are registered on every call, but each is tied to the view
        // lifecycle and removed with the view.
        // MediaScanTask publishes images, videos, audios and documents through totalStorage,
        // usedStorage, fileCount and imageCount, and ContactsLoader the contacts through videoCount.
        userDashboardViewModel.totalStorage.observe(viewLifecycleOwner, Observer(DashboardCallback(this,22)))
        userDashboardViewModel.fileCount.observe(viewLifecycleOwner, Observer(DashboardCallback(this,23)))
        userDashboardViewModel.usedStorage.observe(viewLifecycleOwner, Observer(DashboardCallback(this,24)))
        userDashboardViewModel.imageCount.observe(viewLifecycleOwner, Observer(DashboardCallback(this,25)))
        userDashboardViewModel.videoCount.observe(viewLifecycleOwner, Observer(DashboardCallback(this,26)))
            binding2?.let { binding2->
                binding2.clImages.setOnClickAction("dashboard_upload_image_btn_click", DashboardCallback(this,15))

                binding2.clVideos.setOnClickAction("dashboard_upload_video_btn_click", DashboardCallback(this,16))

                binding2.clAudios.setOnClickAction("dashboard_upload_audio_btn_click",DashboardCallback(this,17) )

                binding2.clDocuments.setOnClickAction("dashboard_upload_doc_btn_click", DashboardCallback(this,18))

                binding2.clContacts.setOnClickAction("dashboard_upload_contact_btn_click",DashboardCallback(this,19))
            }

        }


        // On the first show this runs here and again in onResume, so the permission check and
        // contacts load happen twice.
        this.refreshContacts()

        // The shared limit is overwritten with this value on every view creation, whatever was
        // stored before.
        com.bumptech.glide.AppHelpers.freeUploadLimit = 2000000L

        val cloudModel = getViewModel()
        // The view model outlives the view; once an upload or a delete has cleared the flag, the
        // next view marks it refreshed again and reloads the counts.
        if (!EventBus.isVisible && cloudModel.isLoadStarted) {
            EventBus.isVisible = true
            cloudModel.viewModelScope.launch(Dispatchers.IO) { cloudModel.loadCloudData() }
        }
        // Worked case: on the first view isLoadStarted is false, so the block above is skipped and
        // this block loads. On later views this block is skipped, so a single call never starts
        // two loads.
        if (!cloudModel.isLoadStarted) {
            cloudModel.isLoadStarted = true
            cloudModel.viewModelScope.launch(Dispatchers.IO) { cloudModel.loadCloudData() }
        }

        val usageModel = getViewModel()
        // Storage usage is reloaded on each view creation until EventBus.isEnabled is set.
        if (!EventBus.isEnabled) {
            // Worked case: while EventBus.isEnabled stays false, five view creations start five
            // usage loads.
            usageModel.viewModelScope.launch(Dispatchers.IO) { usageModel.loadStorageUsage() }
        }

        // The usage and size observers are attached only when the device is online; offline, only
        // a short snackbar is shown, and only if the view exists.
        if (activity?.let { isNetworkAvailable(it) } == true) {
            getViewModel().loadState.observe(viewLifecycleOwner, Observer<Any?> { SelectionResetAction(5).invoke(it) })
            getViewModel().storageUsage.observe(viewLifecycleOwner, Observer(DashboardCallback(this,11)))
            userDashboardViewModel.deviceStorage.observe(viewLifecycleOwner, Observer<Any?> { SelectionResetAction(6).invoke(it) })
            getViewModel().categorySizes.observe(viewLifecycleOwner, Observer(DashboardCallback(this,12)))

        } else {
            view?.let {
                showSnackbar(
                    it,
                    resources.getString(R.string.connection_failed_detail),
                    Snackbar.LENGTH_SHORT
                )
            }
        }

        // The same string serves as both arguments of the analytics event.
        ToastHelper.logEvent(
            getString(R.string.user_entered_clouddashboardscreen),
            getString(R.string.user_entered_clouddashboardscreen)
        )
       
        binding.searchBar.menuIcon.setImageResource(R.drawable.hamburger_menu)
        binding.searchBar.menuLayout.visibility = View.VISIBLE

        // Each header and card control is registered with its own event name and a callback
        // numbered 1 to 9.
        binding.searchBar.menuLayout.setOnClickAction("dashboard_setting_btn_click", DashboardCallback(this,1))


        binding.cardHeader.setOnClickAction("dashboard_web_btn_click", DashboardCallback(this,2))

        binding.clContent.setOnClickAction("dashboard_upload_btn_click", DashboardCallback(this,3))

        binding.searchBar.avatarCard.setOnClickAction("dashboard_premium_btn_click", DashboardCallback(this,4))

        binding.cardOptionFour.setOnClickAction("dashboard_cloud_image_btn_click", DashboardCallback(this,5))

         binding.cardOptionFive.setOnClickAction("dashboard_cloud_video_btn_click", DashboardCallback(this,6))

        binding.cardOptionOne.setOnClickAction("dashboard_cloud_audio_btn_click", DashboardCallback(this,7))

        binding.cardOptionTwo.setOnClickAction("dashboard_cloud_contact_btn_click", DashboardCallback(this,8))

         binding.cardOptionThree.setOnClickAction("dashboard_cloud_doc_btn_click", DashboardCallback(this,9))


        // Passing the view's LifecycleOwner removes the back callback automatically when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ExitDialogCallback(this, 0)
        )

        // POST_NOTIFICATIONS is a runtime permission only from API 33. The request repeats on
        // every view creation while the permission is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.let {
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

    }

   /**
    * Logs the dialog event first. On API 30 and later a dialog appears only when all-files access
    * is missing, and only if an activity is attached. Below API 30 the storage dialog is always
    * shown, and requireActivity throws if the fragment is detached. This fragment is passed to the
    * dialog as its listener.
    */
   fun askStorageAccess() {
       ToastHelper.logEvent("storage_permission_dialog_show","storage_permission_dialog_show")
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
           if (!Environment.isExternalStorageManager()) {
               activity?.let { com.bumptech.glide.AppHelpers.showAllFilesAccessDialog(it, this) }
           }
       } else {
           com.bumptech.glide.AppHelpers.showStoragePermissionDialog(requireActivity(), this)
       }
   }

   /**
    * Shows "Retry" when isRetry is true, otherwise "Calculating", in all five count labels.
    */
   fun updateCountLabels(isRetry: Boolean) {
       val status = if (isRetry) "Retry" else "Calculating"
       this.binding.tvItemTwelve.text = status
       this.binding.tvItemOne.text = status
       this.binding.tvItemEight.text = status
       this.binding.tvItemFour.text = status
       this.binding.tvItemSix.text = status
   }

   /**
    * Always asks the checker to verify storage access with callback 0. The contacts load starts
    * only when READ_CONTACTS is already granted, so a denial simply leaves the contact count
    * unloaded.
    */
   fun refreshContacts() {
       clientPermissionUtils.checkStorageAccess(DashboardCallback(this,0))
       if (clientPermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS)) {
           val model = userDashboardViewModel
           model.viewModelScope.launch(Dispatchers.IO) { model.loadContacts() }
       }
   }

    override fun onDestroyView() {
        // Dismissing before the view goes away keeps the dialog's window from outliving the view
        // it belongs to.
        bottomSheet?.dismiss()
        // lifecycleScope belongs to the fragment, not the view, so this coroutine can still run
        // after super.onDestroyView.
        lifecycleScope.launch(Dispatchers.Main, block = BannerHideCoroutine(this@CloudMainDashboard, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on each resume picks up a permission granted in system settings while the
        // app was in the background.
        this.refreshContacts()
    }

    override fun getViewModel() = dashboardViewModel


    companion object {
        @JvmField
        val defaultFlag = 0
    }
}
