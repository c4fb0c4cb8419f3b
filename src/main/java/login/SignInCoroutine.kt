package login

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import global.cloud.storage.network.login.NetworkUserLoginRequest
import global.cloud.storage.ui.login.LoginUserViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the Google ID token to api/login. A successful reply completes the login; no credential,
 * an unsuccessful reply or a failed call posts stateFailure.
 */
class SignInCoroutine(
    private val userId: String,
    private val credential: GoogleIdTokenCredential?,
    private val viewModel: LoginUserViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = NetworkUserLoginRequest(idToken = credential!!.idToken)
            val response = LoginUserViewModel.createNetworkService(viewModel).userLogin(request).blockingFirst()
            if (response.success) {
                viewModel.completeLogin(response)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.loginStatusData.postValue(viewModel.stateFailure)
    }
}
