package global.cloud.storage.ui.login

import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.v0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ads.AdsManagerProvider
import com.melmemex.cloudsbackup.storagespaceapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardProgressBinding
import extensions.hide
import extensions.isNetworkAvailable
import extensions.setOnClickAction
import extensions.show
import global.cloud.storage.utils.PreferenceStore
import handlers.FragmentAction
import app.ui.listeners.ToastHelper
import javax.inject.Inject
import login.LoginBaseFragment
import login.LoginUserCallback

@AndroidEntryPoint
class LoginUserFragment : LoginBaseFragment<CardProgressBinding, LoginUserViewModel>() {

    @Inject
    lateinit var prefsUtils: PreferenceStore

    lateinit var signInClient: x8.e_2
    lateinit var googleIdOption: a8.a
    lateinit var credentialRequest: y0.u_2
    var loading = false

    override val viewModel: LoginUserViewModel
        by viewModels()

    override val layoutId: Int
        get() = R.layout.login_fragment

    override fun observeViewModel() {
        // The banner needs a network, ads not removed, and the banner flag on, which defaults to
        // false. In every other case its container is collapsed.
        if (activity?.let { isNetworkAvailable(it) } == true) {
            if (!(prefsUtils.getPreference(false, "ADS_REMOVE") as Boolean) && (prefsUtils.getPreference(
                    false, "BANNER_ADS_VALUES"
                ) as Boolean)
            ) {
                binding.topBar.bannerParentLayout.visibility = View.VISIBLE
                val adContainer = binding.topBar.adContainer
                // adContainer!! throws if the binding has no container.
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
            signInClient = x8.e_2(it)
            googleIdOption = a8.a(
                "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
                null,
                null,
                null,
                false,
                false,
                false
            )
            // The option must be in the builder's list before a() builds the request. The result
            // goes into the property, not this local.
            val credentialRequest = y0.t_2(0)
            (credentialRequest.d as MutableList<Any>).add(googleIdOption)
            this.credentialRequest = credentialRequest.a()
        }

        if (activity != null) {
            binding.btnSignIn.setOnClickAction("login_screen_gmail_btn_click", LoginUserCallback(
                this, 0
            ))

            ToastHelper.logEvent(
                getString(R.string.user_enter_login_screen),
                getString(R.string.user_enter_login_screen)
            )

            binding.btnGuestLogin.setOnClickAction("login_screen_guest_btn_click", LoginUserCallback(this,
                1
            ))

            viewModel.userStatus.observe(viewLifecycleOwner, Observer(LoginUserCallback(this, 2)))
            viewModel.loginStatus.observe(viewLifecycleOwner, Observer(LoginUserCallback(this, 3)))

            // Only YES and NO are handled. Any other night-mode value leaves the image and the
            // saved "dark_mode" flag unchanged.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    binding.imageView.setImageResource(R.drawable.ic_main_illustration_dark)
                    i.s_2.p(2)
                    prefsUtils.putPreference(true, "dark_mode")
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    binding.imageView.setImageResource(R.drawable.ic_main_illustration)
                    i.s_2.p(1)
                    prefsUtils.putPreference(false, "dark_mode")
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, v0_2(this, 5))
    }

    /**
     * loading always mirrors whether the progress bar is shown.
     */
    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            loading = isLoading
            binding.pbWait.show()
        } else {
            loading = isLoading
            binding.pbWait.hide()
        }
    }

    companion object {

        /**
         * Only a credential of type s_2 carrying the Google ID token type is parsed. Any other
         * credential falls through and hides the progress bar.
         */
        fun handleCredentialResponse(fragment: LoginUserFragment, response: y0.v_2) {
            val credential = response.a
            if (credential is y0.s_2 && credential.a == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                try {
                    val googleIdTokenCredential = a8.c_2.d.c(credential.b)
                    fragment.activity?.let {
                        fragment.viewModel.signIn(googleIdTokenCredential, it, "")
                    }
                    // On success the progress bar stays up, and the view model's status decides
                    // what follows.
                    return
                } catch (e: a8.d_2) {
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
