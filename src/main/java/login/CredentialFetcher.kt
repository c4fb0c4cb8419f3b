package login

import android.util.Log
import androidx.fragment.app.FragmentActivity
import credentials.CredentialFetchException
import global.cloud.storage.ui.login.LoginUserFragment
import googleid.GoogleIdTokenException

/**
 * Every failure path hides the loading indicator; on success it stays as set here.
 */
suspend inline fun LoginUserFragment.fetchCredential(activity: FragmentActivity): Unit {
    try {
        showLoading(true)
        val response = credentialManager.getCredential(activity, getCredentialRequest)
        handleCredentialResponse(response)
    } catch (ex: CredentialFetchException) {
        ex.printStackTrace()
        showLoading(false)
    } catch (ex: GoogleIdTokenException) {
        Log.e("TAG", "GoogleIdTokenException", ex)
        ex.printStackTrace()
        showLoading(false)
    } catch (ex: Exception) {
        ex.printStackTrace()
        showLoading(false)
    }
}
