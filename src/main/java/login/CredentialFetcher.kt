/*
 * Shows the loading indicator and asks the sign-in client for a credential on the given activity,
 * then passes the response to the fragment's companion handler.
 */
package login

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.credentials.exceptions.GetCredentialException
import global.cloud.storage.ui.login.LoginUserFragment
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

suspend inline fun LoginUserFragment.fetchCredential(activity: FragmentActivity): Unit {
    try {
        showLoading(true)
        val response = signInClient.getCredential(activity, credentialRequest)
        LoginUserFragment.handleCredentialResponse(this, response)
    } catch (ex: GetCredentialException) {
        ex.printStackTrace()
        showLoading(false)
    } catch (ex: GoogleIdTokenParsingException) {
        Log.e("TAG", "GoogleIdTokenParsingException", ex)
        ex.printStackTrace()
        showLoading(false)
    } catch (ex: Exception) {
        ex.printStackTrace()
        showLoading(false)
    }
}
