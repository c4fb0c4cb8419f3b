/*
 * Runs one credential sign-in round for the settings fragment. It shows the loading indicator,
 * asks the fragment's credential manager for a credential and passes the response to handleSignIn.
 */
package app.settings

import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import global.cloud.storage.ui.settings.SettingsFragment

suspend fun credentialSignIn(
    fragment: SettingsFragment,
    activity: FragmentActivity
) {
    with(fragment) {
        try {
            showLoading(true)
            // Both credentialManager and credentialRequest must already be set, because a null in
            // either makes !! throw, and that error is not caught here.
            val result = credentialManager!!.getCredential(
                context = activity,
                request = credentialRequest!!
            )
            handleSignIn(result)
        } catch (e: GetCredentialException) {
            showLoading(false)
        } catch (e: GoogleIdTokenParsingException) {
            showLoading(false)
        }
    }
}
