/*
 * Runs the app's launch screen and sends the user on to the first real screen. When the view is
 * set up, observeViewModel starts view-model loading, asks ConsentManager for consent info, and
 * picks a light or dark Lottie animation from the night-mode bits. A successful consent request
 * calls openNextScreen, and onResume makes the same request again. openNextScreen hands off to
 * routeToNextScreen only while splashFragment is still the current navigation destination.
 * routeToNextScreen reads Boolean preferences to choose the language, login, plan or dashboard
 * screen. With no network, a delayed coroutine can send the user to the innerUpdateFragment
 * destination instead.
 */
package global.cloud.storage.ui.splash

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.trace
import app.s3upload.CloudApiClient
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.ump.ConsentInformation
import app.util.common.AppUtils
import app.splash.SplashActions
import app.splash.SplashTasks
import consent.ConsentManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LottieCardBinding
import global.cloud.storage.ui.subscriptions.PremiumSubscriptionViewModel
import global.cloud.storage.utils.AppOpenManager
import global.cloud.storage.utils.EventBus
import global.cloud.storage.utils.PreferenceStore
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.splash.HiltBaseFragment

@AndroidEntryPoint
class SplashScreenFragment : HiltBaseFragment<LottieCardBinding, SplashViewModel>() {

    /**
     * The same fragment-scoped instance is returned by getViewModel, so the base class and this
     * fragment work on one view model.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var prefsUtils: PreferenceStore
    @JvmField var consentInformation: ConsentInformation? = null
    @JvmField val logTag = "SplashScreenFragment"
    /**
     * Cleared in onDestroyView, so a recreated view starts with it false.
     */
    val navigationStarted = AtomicBoolean(false)

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires;
     * the empty callback means the result of whatever intent sender it launches is ignored.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()){}

    // The in-app update check (SplashTasks 0 and 1) and its install listener.
    val updateManager: AppUpdateManager by lazy { SplashTasks(this, 0)() as AppUpdateManager }
    val installListener = lazy(SplashTasks(this, 1))

    /**
     * Built lazily because ConsentManager takes this fragment; it is first touched from
     * observeViewModel or onResume, once the fragment is attached.
     */
    private val consentManager: ConsentManager by lazy {
        ConsentManager(this@SplashScreenFragment)
    }

    /**
     * Lazy because requireActivity throws until the fragment is attached.
     */
    private val splashLazy: AppOpenManager by lazy {
        AppOpenManager(requireActivity())
    }
    var isFirstLaunch: Boolean =true
    /**
     * Scoped to this fragment; only its billing client and three LiveData sources are used here,
     * and the billing connection is ended in onDestroyView.
     */
    private val premiumViewModel: PremiumSubscriptionViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_splash

    var isDataLoaded = false
    var isSplashShown = false

    override fun onDestroyView() {
        navigationStarted.set(false)
        premiumViewModel.billingClient.endConnection()
        super.onDestroyView()
    }

    /**
     * Consent info is requested here and again in observeViewModel. A successful request routes
     * only while the splash is still the current screen, so routing runs once.
     */
    override fun onResume() {
        super.onResume()

        val consentInformation = consentManager.requestConsentInfo()
        consentInformation.addOnSuccessListener {
            openNextScreen()
        }
        // An update left in progress is resumed.
        updateManager.appUpdateInfo.addOnSuccessListener(SplashActions(this, 0))
    }

    override fun observeViewModel() {
        EventBus.isVisible = false;
        EventBus.isEnabled = false;
        lifecycleScope.launch(Dispatchers.IO) {
        }

        splashViewModel.loadUser("")
        splashViewModel.loadListingData()
        updateManager.appUpdateInfo.addOnSuccessListener(SplashActions(this, 3))
        val consentInformation = consentManager.requestConsentInfo()
        consentInformation.addOnSuccessListener {
            openNextScreen()
        }
        // Pick the splash animation that matches the night mode
        when (resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) {

            // UI_MODE_NIGHT_MASK can also yield UI_MODE_NIGHT_UNDEFINED; no branch matches it, so
            // setAnimation is not called and the view keeps whatever the layout gave it.
            Configuration.UI_MODE_NIGHT_NO -> {
                (binding as LottieCardBinding).animationSplash.setAnimation("splash_animation.json")
                // Night mode is not active, we're using the light theme
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                (binding as LottieCardBinding).animationSplash.setAnimation("splash_animation_dark.json")
                // Night mode is active, we're using dark theme
            }
        }
        premiumViewModel.stateAlias.observe(viewLifecycleOwner){
        }
        splashViewModel._consentInfo.observe(viewLifecycleOwner) { _ ->
        }
        premiumViewModel.purchaseEventAlias.observe(viewLifecycleOwner) { event ->
        }
        // The local copy of the activity property lets the null check and the network check use
        // the same reference.
        val activity = activity
        if (activity != null && !AppUtils.isNetworkAvailable(activity)) {
            // Waits one second, then navigates only if the fragment is still added and the splash
            // is still current, so a route that consent success already took is not overridden.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                if (isAdded && findNavController().currentDestination?.id == R.id.splashFragment) {
                    findNavController().navigate(R.id.action_splashFragment_to_innerUpdateFragment)
                }
            }
        }


        AppUtils.setOnClickAction(
            (binding as LottieCardBinding).btnProceed,
            getString(R.string.user_click_getstarted_button)
        ){
        }
    }

    override fun getViewModel(): SplashViewModel = splashViewModel
    /**
     * Used only by the logged-in and guest paths of routeToNextScreen, before they navigate:
     * CloudApiClient gets the view model's repository first, then the remote-config load starts
     * with this fragment.
     */
    private fun loadUserData(){
        CloudApiClient.initialize(splashViewModel.userDataStoreRepository)
        splashViewModel.loadFirebaseConfig(this)
    }
    // The remote-config step (FirebaseConfigFetchCoroutine) continues here once it completes; it
    // routes again only while the splash is still the current screen (routing starts the fetch).
    fun openNextScreen() {
        // isAdded is tested first so findNavController is not reached on a detached fragment.
        if (isAdded && findNavController().currentDestination?.id == R.id.splashFragment) routeToNextScreen()
    }

    /**
     * PLAN_SCREEN_BETA_CONFIG defaults to false, so without that preference the regular plan
     * screen opens; the bundle passes COMING_FROM_SPLASH through to whichever screen is chosen.
     */
    private fun navigateToPlanScreen(bundle: Bundle?) {
        if (prefsUtils.getPreference(false, "PLAN_SCREEN_BETA_CONFIG") as Boolean) {
            findNavController().also {
                it.navigate(
                    R.id.action_splashFragment_to_premiumBetaSubscriptionFragment,
                    bundle,
                    null
                )
            }
        } else {
            findNavController().also {
                it.navigate(
                    R.id.action_splashFragment_to_premiumSubscriptionFragment,
                    bundle,
                    null
                )
            }
        }
    }
    /**
     * Trace: with USER_FLOW_FIRST_TIME unset (it defaults to true), the route is the language
     * screen. With it false and IS_LOGIN true with ADS_REMOVE false, the route is the plan screen.
     * IS_LOGIN true with ADS_REMOVE true reaches the dashboard navigation at the end. With both
     * login flags false, the route is loginFragment.
     */
    fun routeToNextScreen(){
        try {
            if ((prefsUtils.getPreference(true, "USER_FLOW_FIRST_TIME") as Boolean)) {
                // NATIVE_ONBOARDING defaults to true; the ad call runs in its own Main coroutine,
                // so the navigation below does not wait for it.
                if ((prefsUtils.getPreference(true, "NATIVE_ONBOARDING") as Boolean)) {
                    lifecycleScope.launch(
                        Dispatchers.Main
                    ) {
                        AppOpenManager(this@SplashScreenFragment.requireActivity()).showNativeAd(
                            requireContext()
                        )
                    }
                }
                if(getActivity() != null){
                    getString(R.string.user_move_to_language_fragment).trace(getString(R.string.user_move_to_language_fragment))
                    // Each of these guards ends routing without navigating if the fragment is
                    // detached or the host activity is finishing or destroyed.
                    if (!isAdded) {
                        return
                    }

                    if (activity == null || requireActivity().isFinishing) {
                        return
                    }

                    if (activity == null || requireActivity().isDestroyed) {
                        return
                    }

                    // Popping first keeps the splash off the back stack under the language screen.
                    findNavController().popBackStack()
                    findNavController().navigate(
                        R.id.languageFragment,
                        null,
                        null
                    )
                }
            }
            else {
                // Both flags default to false. IS_LOGIN is tested before IS_LOGIN_GUEST, so a user
                // with both set takes the logged-in path.
                val isLoggedIn = prefsUtils.getPreference(false, "IS_LOGIN") as Boolean
                val isLoggedInAsGuest =  prefsUtils.getPreference(false, "IS_LOGIN_GUEST") as Boolean
                if (isLoggedIn) {
                    if(getActivity() == null){
                        return
                    }
                    loadUserData()
                    getString(R.string.user_move_to_dashboard).trace(getString(R.string.user_move_to_dashboard))
                    if (!isAdded) {
                        return
                    }

                    if (activity == null || requireActivity().isFinishing) {
                        return
                    }

                    if (activity == null || requireActivity().isDestroyed) {
                        return
                    }
                    // Users without ADS_REMOVE go to a plan screen and stop here; with it set,
                    // control leaves this if and falls to the dashboard navigation.
                    if(!(prefsUtils.getPreference(false,
                            "ADS_REMOVE") as Boolean)) {
                        val bundle = Bundle().apply {
                            putBoolean("COMING_FROM_SPLASH", true)
                        }
                        prefsUtils.getPreference(false, "PLAN_SCREEN_CONFIG") as Boolean
                        navigateToPlanScreen(bundle)
                        return
                    }

                }
                else if (isLoggedInAsGuest){
                    if(getActivity() == null){
                        return
                    }
                    loadUserData()
                    getString(R.string.user_move_to_guest_login_fragment).trace(getString(R.string.user_move_to_guest_login_fragment))
                    if (!isAdded) {
                        return
                    }

                    if (activity == null || requireActivity().isFinishing) {
                        return
                    }

                    if (activity == null || requireActivity().isDestroyed) {
                        return
                    }
                    if(!(prefsUtils.getPreference(false,
                            "ADS_REMOVE") as Boolean)) {
                        val bundle = Bundle().apply {
                            putBoolean("COMING_FROM_SPLASH", true)
                        }
                        prefsUtils.getPreference(false, "PLAN_SCREEN_CONFIG") as Boolean
                        navigateToPlanScreen(bundle)
                        return
                    }
                }
                else {
                    // The return below runs even when the activity is null, so this branch never
                    // reaches the dashboard navigation.
                    if(getActivity() != null){
                        getString(R.string.user_move_to_loginfragment).trace(getString(R.string.user_move_to_loginfragment))

                        if (!isAdded) {
                            return
                        }

                        if (activity == null || requireActivity().isFinishing) {
                            return
                        }

                        if (activity == null || requireActivity().isDestroyed) {
                            return
                        }
                        findNavController().popBackStack()
                        findNavController().navigate(
                            R.id.loginFragment,
                            null,
                            null
                        )
                    }
                    return
                }
                // Reached only on the logged-in or guest path with ADS_REMOVE true; unlike the
                // language and login routes, the splash is not popped first.
                findNavController().navigate(
                    R.id.action_splashFragment_to_cloudMainDashboard,
                    null,
                    null
                )
            }
        } catch (e: Exception) {
            // Any exception, for example a ClassCastException from a preference that is not stored
            // as a Boolean, is printed and swallowed, and the splash stays on screen.
            e.printStackTrace()
        }
    }
}
