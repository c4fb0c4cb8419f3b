/*
 * Shows the last onboarding page, whose card click goes to MultiLambda with code 2.
 * navigateIfFirstTime sends a first-time user to the login screen once, using a stored flag.
 */
package app.onboard

import androidx.fragment.app.viewModels
import app.base.MultiLambda
import app.databinding.CardBaseBinding
import androidx.navigation.fragment.findNavController
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.ui.onboard.OnBoardViewModel
import global.cloud.storage.utils.PreferenceStore
import app.util.common.AppUtils.Companion.setOnClickAction
import app.ui.listeners.ToastHelper
import javax.inject.Inject

class OnBoardThirdFragment : HiltBaseFragmentC<CardBaseBinding, OnBoardViewModel>() {

    @Inject
    lateinit var prefsUtils: PreferenceStore

    // Shared with the onboarding screen that holds the pager, which moves on the pages it posts.
    private val onBoardViewModel: OnBoardViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): OnBoardViewModel = onBoardViewModel

    override fun getLayoutId(): Int = R.layout.fragment_on_board3

    override fun observeViewModel() {
        binding.cardView.setOnClickAction("onboarding_three_continue_btn_click", MultiLambda(this, 2))
    }

    fun navigateIfFirstTime() {
        // A missing key counts as first time. The stored value is cast to Boolean, so a
        // non-Boolean value under this key throws.
        if (prefsUtils.getPreference(true, "USER_FLOW_FIRST_TIME") as Boolean && activity != null) {
            // The flag is cleared before navigating, so later calls return early even if the
            // guarded navigation below is skipped.
            prefsUtils.putPreference(false, "USER_FLOW_FIRST_TIME")
            ToastHelper.show(
                getString(R.string.user_move_to_loginfragment),
                getString(R.string.user_move_to_loginfragment)
            )
            // findNavController needs an attached fragment, so navigation is skipped when this
            // page is detached or its activity is finishing or destroyed.
            if (isAdded && activity?.isFinishing == false && activity?.isDestroyed == false) {
                // Popping first removes the current destination before login is pushed.
                findNavController().popBackStack()
                findNavController().navigate(R.id.loginFragment, null, null)
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    } }
