package handlers

import android.view.View
import global.cloud.storage.ui.login.LoginUserFragment

/**
 * Callbacks of the login screen, chosen by kind; 4 runs when the banner has loaded and hides the
 * banner's loading label.
 */
class FragmentAction(private val fragment: LoginUserFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> fragment.view?.let { fragment.binding.topBar.adLoadingTxt.visibility = View.GONE }
        }
    }
}
