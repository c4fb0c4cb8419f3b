/*
 * Runs the login screen: it may show a banner ad, builds a Credential Manager request for a Google
 * ID token, connects the Gmail and guest cards and the view model's LiveData to LoginUserCallback
 * handlers, and matches the illustration and night mode to the system theme. signInClient,
 * googleIdOption and credentialRequest are lateinit and are assigned only inside observeViewModel
 * while an activity is attached, so nothing may read them before that. A returned credential goes
 * through handleCredentialResponse, which unwraps the Google ID token and passes it to the view
 * model's signIn. showLoading keeps the loading flag in step with the progress bar.
 */
package global.cloud.storage.ui.login

import android.content.res.Configuration
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ads.AdsManagerProvider
import com.melmemex.cloudsbackup.storagespaceapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardProgressBinding
import app.util.common.AppUtils.Companion.hide
import app.util.common.AppUtils.Companion.isNetworkAvailable
import app.util.common.AppUtils.Companion.setOnClickAction
import app.util.common.AppUtils.Companion.show
import global.cloud.storage.utils.PreferenceStore
import handlers.FragmentAction
import app.ui.listeners.ToastHelper
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import javax.inject.Inject
import login.LoginBaseFragment
import login.LoginUserCallback

@AndroidEntryPoint
class LoginUserFragment : LoginBaseFragment<CardProgressBinding, LoginUserViewModel>() {

    @Inject
    lateinit var prefsUtils: PreferenceStore

    lateinit var signInClient: CredentialManager
    lateinit var googleIdOption: GetGoogleIdOption
    lateinit var credentialRequest: GetCredentialRequest
    /**
     * Mirrors the progress bar's visibility as last set by showLoading.
     */
    var loading = false

    private val loginViewModel: LoginUserViewModel by viewModels()

    override fun getViewModel(): LoginUserViewModel = loginViewModel

    override fun getLayoutId(): Int = R.layout.login_fragment

    override fun observeViewModel() {
        // The banner needs a network connection, ads not removed, and BANNER_ADS_VALUES on
        // (default false); every other case hides the banner container.
        if (activity?.let { isNetworkAvailable(it) } == true) {
            if (!(prefsUtils.getPreference(false, "ADS_REMOVE") as Boolean) && (prefsUtils.getPreference(
                    false, "BANNER_ADS_VALUES"
                ) as Boolean)
            ) {
                binding.topBar.bannerParentLayout.visibility = View.VISIBLE
                val adContainer = binding.topBar.adContainer
                activity?.let { fragmentActivity ->
                    AdsManagerProvider.getInstance()
                        ?.showAdMobBanner(fragmentActivity, adContainer!!, FragmentAction(this, 4))
                }
            } else {
                binding.topBar.bannerParentLayout.visibility = View.GONE
            }

        } else {
            binding.topBar.bannerParentLayout.visibility = View.GONE
        }

        activity?.let { it ->
            signInClient = CredentialManager.create(it)
            googleIdOption = GetGoogleIdOption(
                "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
                null,
                false,
                null,
                null,
                false,
                false
            )
            // This local builder shadows the credentialRequest field; only the built request is
            // stored in the field.
            val credentialRequest = GetCredentialRequest.Builder()
            credentialRequest.addCredentialOption(googleIdOption)
            this.credentialRequest = credentialRequest.build()
        }

        if (activity != null) {
            binding.cardSecond.setOnClickAction("login_screen_gmail_btn_click", LoginUserCallback(
                this, 0
            ))

            ToastHelper.logEvent(
                getString(R.string.user_enter_login_screen),
                getString(R.string.user_enter_login_screen)
            )

            binding.cardFirst.setOnClickAction("login_screen_guest_btn_click", LoginUserCallback(this,
                1
            ))

            // Both LiveData start at the loading state, so each observer gets that value once as
            // soon as the view becomes active.
            viewModel.userStatus.observe(viewLifecycleOwner, Observer(LoginUserCallback(this, 2)))
            viewModel.loginStatus.observe(viewLifecycleOwner, Observer(LoginUserCallback(this, 3)))

            // Only the explicit night and day values are handled; an undefined night mask leaves
            // the image and the night mode unchanged.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    binding.imageView.setImageResource(R.drawable.ic_main_illustration_dark)
                    // 2 is AppCompatDelegate.MODE_NIGHT_YES and 1 in the day branch is
                    // MODE_NIGHT_NO, so the app is pinned to the current system theme and
                    // dark_mode records the same choice.
                    AppCompatDelegate.setDefaultNightMode(2)
                    prefsUtils.putPreference(true, "dark_mode")
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    binding.imageView.setImageResource(R.drawable.ic_main_illustration)
                    AppCompatDelegate.setDefaultNightMode(1)
                    prefsUtils.putPreference(false, "dark_mode")
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so while the fragment is at least
        // started, back closes the whole activity instead of popping the back stack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }

    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            loading = isLoading
            binding.progressBar.show()
        } else {
            loading = isLoading
            binding.progressBar.hide()
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Only a CustomCredential of the Google ID token type is accepted; any other credential
         * falls through to hiding the progress bar. A token parse failure is logged as
         * User_Login_Failed and also hides the bar. A successful hand-off to signIn, or any other
         * exception, returns without calling showLoading.
         */
        fun handleCredentialResponse(fragment: LoginUserFragment, response: GetCredentialResponse) {
            val credential = response.credential
            if (credential is CustomCredential && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    fragment.activity?.let {
                        // The user id is passed as an empty string, and the call is skipped if the
                        // fragment is detached; the method returns in either case.
                        fragment.viewModel.signIn(googleIdTokenCredential, it, "")
                    }
                    return
                } catch (e: GoogleIdTokenParsingException) {
                    e.printStackTrace()
                    ToastHelper.logEvent("User_Login_Failed", "User_Login_Failed")
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
            fragment.showLoading(false)
        }
    }
}
