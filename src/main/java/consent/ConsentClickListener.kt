package consent

import androidx.navigation.fragment.NavHostFragment
import global.cloud.storage.ui.userConsent.UserConsentDataFragment

/**
 * The consent screen's buttons: 0 (Allow) stores the consent and goes on to the splash screen,
 * 1 (Cancel) closes the app.
 */
class ConsentClickListener(private val fragment: UserConsentDataFragment, private val kind: Int) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> {
                fragment.prefsUtils.putPreference(true, "SHOW_PERMISSION_DIALOG")
                NavHostFragment.findNavController(fragment).navigate(com.melmemex.cloudsbackup.storagespaceapp.R.id.to_splashFragment, null, null)
            }
            else -> fragment.requireActivity().finish()
        }
    }
}
