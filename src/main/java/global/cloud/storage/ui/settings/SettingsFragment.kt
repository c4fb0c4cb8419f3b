/*
 * Runs the settings screen: its header, menu rows, profile picture, Google sign-in through
 * Credential Manager, logout and account deletion. observeViewModel does all the setup: it builds
 * the credential request, starts the profile fetch, registers LiveData observers, and binds each
 * clickable view to an analytics event name and a handler. Most click and result work goes to
 * SettingsActionHandler or SettingsResultHandler, which get this fragment and an integer that
 * selects the action. The isLoading flag, changed only through showLoading, blocks repeated
 * sign-in taps. logout clears preferences and shared singletons, then wipes the stored user in a
 * job that keeps running after the screen closes.
 */
package global.cloud.storage.ui.settings

import android.Manifest
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import app.billing.PlanSkus
import config.BucketConfig
import app.contracts.BindingFragmentContract
import app.contracts.SettingsScreenActions
import app.databinding.FileBrowserBindingBase
import app.s3upload.CloudApiClient
import app.s3upload.S3Uploader
import app.settings.FetchUserProfileCoroutine
import app.settings.HiltBaseFragment
import app.settings.SettingsActionHandler
import app.settings.SettingsResultHandler
import app.settings.loadProfileImage
import app.settings.runSyncSteps
import app.ui.listeners.ToastHelper
import com.bumptech.glide.AppHelpers
import app.util.common.AppUtils
import global.cloud.storage.ui.login.LoginUserViewModel
import global.cloud.storage.utils.EventBus
import global.cloud.storage.utils.PreferenceStore
import global.cloud.storage.utils.StorageEventListener
import global.cloud.storage.utils.StoragePermissionChecker
import global.cloud.storage.utils.getPreference
import java.io.File
import javax.inject.Inject
import listeners.CameraPermissionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class SettingsFragment : HiltBaseFragment<FileBrowserBindingBase, SettingsViewModel>(),
    CameraPermissionListener, BindingFragmentContract, SettingsScreenActions, StorageEventListener {

    @JvmField
    var currentLanguage: String = ""

    /**
     * Used only after a successful account delete, to sign out before SettingsResultHandler 0
     * clears the session.
     */
    @Inject
    lateinit var signInClient: GoogleSignInClient
    /**
     * Holds the flags this screen reads (IS_LOGIN_GUEST, IS_LOGIN, ADS_REMOVE,
     * PLAN_SCREEN_BETA_CONFIG) and the ones logout resets.
     */
    @Inject
    lateinit var prefsUtils: PreferenceStore
    @Inject
    @JvmField
    var utils: StoragePermissionChecker? = null

    /* ───────────────────────────────
     *  Activity-Result Launchers
     * ─────────────────────────────── */
    // The camera writes to imageUri (ImagePickerOptionHandler 1); SettingsResultHandler 0 uploads it.
    @JvmField
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success -> SettingsResultHandler(this, 0).onActivityResult(success) }

    // The gallery chooser (ImagePickerOptionHandler 0); SettingsResultHandler 1 checks the size and
    // uploads.
    @JvmField
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> SettingsResultHandler(this, 1).onActivityResult(result) }

    // Permission results (CAMERA)
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> SettingsResultHandler(this, 2).onActivityResult(granted) }

    var photoUri: Uri? = null

    /* ───────────────────────────────
     *  Google Sign-In / Credential
     * ─────────────────────────────── */
    var credentialManager: CredentialManager? = null
    /**
     * Changed only by showLoading; while it is true, a tap on the sign-in card is ignored, so a
     * second getCredential call cannot start.
     */
    var isLoading = false
    /**
     * Assigned only when observeViewModel finds an attached activity; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var googleIdOption: GetGoogleIdOption
    /**
     * Stays null until observeViewModel builds it; the sign-in click checks for null and then does
     * nothing.
     */
    var credentialRequest: GetCredentialRequest? = null

    /**
     * Public JVM fields, so the result handlers can read the picked image's Uri and file directly.
     */
    @JvmField
    var imageUri: Uri? = null
    @JvmField
    var imageFile: java.io.File? = null

    /**
     * Both view models are scoped to this fragment; loginViewModel is public so handlers can use
     * it.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    val loginViewModel: LoginUserViewModel by viewModels()


    override fun getLayoutId(): Int = R.layout.settings_fragment

    override fun getViewModel(): SettingsViewModel = settingsViewModel

    /**
     * The grant or denial reaches SettingsResultHandler 2 through permissionLauncher.
     */
    override fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }


    /**
     * Reads binding and registers observers on viewLifecycleOwner, so it needs a created view;
     * each call starts the profile fetch again.
     */
    override fun observeViewModel() {

        // With no activity, the credential objects are not built and the sign-in card does
        // nothing.
        activity?.let {
            credentialManager = CredentialManager.create(it)

            // Not filtering by authorized accounts lists every Google account on the device, and
            // with auto-select off the user always picks one.
            googleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .setAutoSelectEnabled(false)
                .build()

            credentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()
        }


        binding.itemHeader.menuIcon.setImageResource(R.drawable.ic_back)
        binding.itemHeader.menuLayout.visibility = View.VISIBLE

        AppUtils.setOnClickAction(
            binding.itemHeader.menuLayout,
            "event_settings_back_pressed",::onBackIconClicked)

        prefsUtils.apply {
            // ── Core user profile calls ──
            val model = settingsViewModel
            // The profile fetch runs on the IO dispatcher in the view model's scope, so it is not
            // cancelled when this view is destroyed.
            @Suppress("UNCHECKED_CAST")
            model.viewModelScope.launch(
                Dispatchers.IO,
                block = FetchUserProfileCoroutine(model, null) as suspend CoroutineScope.() -> Unit
            )
            val userEnteredSetting = getString(R.string.user_entered_setting_screen)
            ToastHelper.logEvent(userEnteredSetting, userEnteredSetting)
            // putPreference takes the value first and the key second.
            putPreference(true, "LANGUAGE_SCREEN_VIEW")

            // ── Observers: profile, logout, login and user status ──
            settingsViewModel.userProfile.observe(viewLifecycleOwner) { SettingsActionHandler(this@SettingsFragment, 11).invoke(it) }
            // Only true triggers logout; null and false are ignored.
            settingsViewModel.logoutStatus.observe(viewLifecycleOwner) { isLogoutSuccess ->
                if (isLogoutSuccess == true) logout()
            }
            // A deleted account signs out, then SettingsResultHandler 0 clears the session and
            // opens the login screen; a failed delete only hides the spinner.
            settingsViewModel.deleteStatus.observe(viewLifecycleOwner) { deleted ->
                if (deleted == true) {
                    // The handler is a completion listener, so it runs whether sign-out succeeds
                    // or fails.
                    signInClient.signOut().addOnCompleteListener(SettingsResultHandler(this@SettingsFragment, 0))
                } else if (deleted == false) {
                    showLoading(false)
                }
            }
            // Every login outcome hides the spinner; only success hides the sign-in card.
            loginViewModel.loginStatus.observe(viewLifecycleOwner) { isLoginSuccess ->
                showLoading(false)
                if (isLoginSuccess == loginViewModel.stateSuccess) binding.cardLine.visibility = View.GONE
            }
            // After a successful user-status update, the picture is reloaded, since the URL may
            // have changed.
            loginViewModel.userStatus.observe(viewLifecycleOwner) { userStatus ->
                if (userStatus == loginViewModel.stateSuccess) lifecycleScope.launch { loadProfileImage(this@SettingsFragment) }
            }
            // Only guest users see the sign-in card.
            if (getPreference(key = "IS_LOGIN_GUEST", defaultValue = false)) {
                binding.cardLine.visibility = View.VISIBLE
            } else {
                binding.cardLine.visibility = View.GONE
            }

            // The logout row's label follows IS_LOGIN: a logged-out user sees "sign in"; ?. skips
            // the change if the row has no tv_logout view.
            viewLifecycleOwner.lifecycleScope.launch {
                if (!prefsUtils.getPreference(key = "IS_LOGIN", defaultValue = false)) {
                    binding.containerThird.findViewById<TextView>(R.id.tv_logout)?.text = getString(R.string.sign_in)
                } else {
                    binding.containerThird.findViewById<TextView>(R.id.tv_logout)?.text = getString(R.string.account_signout)
                }
            }

            // ── Menu item clicks (analytics + navigation/actions) ──
            AppUtils.setOnClickAction(
                binding.containerFourth,
                getString(R.string.user_click_on_privacy_policy_button),::onPrivacyPolicyClickedClicked
            )

            AppUtils.setOnClickAction(
                binding.containerSecond,
                getString(R.string.user_click_on_setting_screen_language_button),::onLanguageClicked
            )

            AppUtils.setOnClickAction(
                binding.containerSixth,
                getString(R.string.user_click_on_settings_share_app_button),::onShareClicked
            )

            AppUtils.setOnClickAction(
                binding.containerFifth,
                getString(R.string.user_click_on_settings_rate_us_app_button),::onRateUsClicked
            )

            AppUtils.setOnClickAction(
                binding.containerThird,
                getString(R.string.user_click_on_profile_logout_button),::onLogoutClicked
            )

            // The avatar and the upgrade card both open the plan screen, under different analytics
            // names.
            AppUtils.setOnClickAction(
                binding.itemHeader.avatarCard,
                getString(R.string.user_click_on_plans_button),::navigateToPremium
            )

            AppUtils.setOnClickAction(
                binding.cardFirst,
                getString(R.string.user_click_on_plans_button_upgrade),::navigateToPremium
            )

            AppUtils.setOnClickAction(
                binding.cardLine,
                getString(R.string.user_click_on_sign_in_button)
            ) {
                // Copying the mutable properties to locals lets the null checks smart-cast them.
                val manager = credentialManager
                val request = credentialRequest
                if (!isLoading && manager != null && request != null) {
                    showLoading(true)
                    // Launched in the fragment's lifecycle scope, so the coroutine is cancelled
                    // only when the fragment itself is destroyed.
                    lifecycleScope.launch {
                        try {
                            // getCredential suspends while the system account picker is shown.
                            handleSignIn(manager.getCredential(requireActivity(), request))
                        } catch (e: GetCredentialException) {
                            e.printStackTrace()
                            // Only GetCredentialException is caught here; a cancelled or failed
                            // picker just hides the spinner.
                            showLoading(false)
                        }
                    }
                }
            }

            AppUtils.setOnClickAction(
                binding.containerFirst,
                getString(R.string.user_click_on_delete_account_button),::onDeleteAccountClicked
            )

            // ── Load profile picture ──
            lifecycleScope.launch { loadProfileImage(this@SettingsFragment) }

            AppUtils.setOnClickAction(
                binding.imageFirst,
                getString(R.string.user_click_on_edit_profile_button),::onEditProfileClicked
            )

            // ── UI labels ──
            binding.textFirst.text = "${AppHelpers.defaultTag}${getString(R.string.per_months)}"

            // ── Ads banner state ──
            if (!getPreference(key = "ADS_REMOVE", defaultValue = false)) {
                // The ads card shows until ADS_REMOVE is set.
                binding.cardSecond.visibility = View.VISIBLE
            } else {
                binding.cardSecond.visibility = View.GONE
            }
            binding.itemHeader.titleText.text = resources.getString(R.string.settings)
        }
    }

    /* ───────────── Local helpers ───────────── */

    fun onBackIconClicked(view: View) = SettingsActionHandler(this, 0).invoke(view)
    /**
     * Each helper forwards to a fixed SettingsActionHandler index; this file uses 0 to 6, 10, and
     * 11 for the profile observer.
     */
    fun onEditProfileClicked(view: View) = SettingsActionHandler(this, 1).invoke(view)
    fun onPrivacyPolicyClickedClicked(view: View) = SettingsActionHandler(this, 2).invoke(view)
    fun onLanguageClicked(view: View) = SettingsActionHandler(this, 3).invoke(view)
    fun onShareClicked(view: View) = SettingsActionHandler(this, 4).invoke(view)
    fun onRateUsClicked(view: View) = SettingsActionHandler(this, 5).invoke(view)
    fun onLogoutClicked(view: View) = SettingsActionHandler(this, 6).invoke(view)
    fun onDeleteAccountClicked(view: View) = SettingsActionHandler(this, 10).invoke(view)

    // Resolves the profile picture URL (stored S3 key or remote lookup) and saves it in the view model.
    suspend fun resolveProfilePicUrl(): String {
        // A stored S3 key gives a presigned URL; without one, the URL is looked up under the
        // user's bucket base path.
        val profilePicPath = prefsUtils.getValue("aws_profile_pic_path") as String?
        if (BucketConfig.bucketName.isEmpty()) {
            // The bucket name is filled in from preferences only when BucketConfig has none yet.
            BucketConfig.bucketName = (prefsUtils.getValue("key_bucket_name") as Any?).toString()
        }
        val profilePicUrl: String? = if (!profilePicPath.isNullOrEmpty()) {
            S3Uploader.getPresignedUrl(BucketConfig.bucketName, profilePicPath)
        } else {
            S3Uploader.fetchProfilePicUrl(settingsViewModel.userDataStoreRepository.getBucketBasePath())
        }
        // The result is saved even when it is null; callers get an empty string instead of null.
        settingsViewModel.saveStringValue(profilePicUrl)
        return profilePicUrl ?: ""
    }

    /**
     * Only a Google ID token credential starts sign-in. Any other credential type, or a token that
     * fails to parse, hides the spinner right away.
     */
    fun handleSignIn(result: GetCredentialResponse) {
        val credential = result.credential
        if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                // On the sign-in path the method returns with the spinner still shown; the
                // loginStatus observer hides it when the result arrives.
                activity?.let {
                    // The device's ANDROID_ID is sent to the login call along with the token.
                    val androidId = Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
                    loginViewModel.signIn(googleIdTokenCredential, it, androidId)
                }
                return
            } catch (e: GoogleIdTokenParsingException) {
                e.printStackTrace()
                // A token that cannot be parsed is logged as a User_Login_Failed analytics event.
                ToastHelper.logEvent("User_Login_Failed", "User_Login_Failed")
            }
        }
        showLoading(false)
    }

    /**
     * Keeps isLoading and the second progress view in step; each change to the spinner should go
     * through here.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            isLoading = true
            AppUtils.show(binding.progressSecond)
        } else {
            isLoading = false
            AppUtils.hide(binding.progressSecond)
        }
    }

    /**
     * The view parameter is optional, so this serves as a click handler and can also be called
     * directly. PLAN_SCREEN_BETA_CONFIG picks the beta plan screen.
     */
    fun navigateToPremium(view: View? = null) {
        prefsUtils.apply {
            if (getPreference(key = "PLAN_SCREEN_BETA_CONFIG", defaultValue = false)) {
                findNavController().navigate(R.id.premiumBetaSubscriptionFragment)
            } else {
                findNavController().navigate(R.id.premiumSubscriptionFragment)
            }
        }
    }

    /**
     * Deletes the local file and the Firebase session, resets the login flags so the permission
     * dialog shows again, then clears the event bus, upload client and Retrofit instance, so the
     * next login rebuilds them.
     */
    fun logout() {
        prefsUtils.apply {
            settingsViewModel.deleteLocalFile()
            settingsViewModel.firebaseAuth.signOut()
            putPreference(false, "IS_LOGIN_GUEST")
            putPreference(false, "IS_LOGIN")
            putPreference(true, "SHOW_PERMISSION_DIALOG")
            EventBus.isEnabled = false
            EventBus.isVisible = false
            S3Uploader.reset()
            CloudApiClient.retrofit = null

            val model = settingsViewModel
            // This runs in the view model's scope rather than the fragment's, and NonCancellable, so
            // the reset still completes when leaving the screen right after logout clears the scope.
            model.viewModelScope.launch(NonCancellable) {
                // Clears the stored user (token, name, e-mail, photo, bucket path).
                runSyncSteps(model)
            }

            // Reset purchase state.
            // Purchase state is emptied and marked uninitialized, so plan data is loaded again
            // on next use.
            PlanSkus.subscriptionSkus.clear()
            // Both plan collections are emptied and marked uninitialized, so plan data is loaded
            // again on next use.
            PlanSkus.planSkus.clear()
            PlanSkus.initialized = false
        }
    }
}
