/*
 * Shows the second onboarding page with the parent's shared view model. Its card and text view
 * send codes 0 and 1 to OnBoardingSecondClickHandler under the second page's next and skip event
 * names.
 */
package app.onboard

import androidx.fragment.app.viewModels
import app.databinding.OnboardBaseBinding
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.ui.onboard.OnBoardViewModel
import global.cloud.storage.utils.PreferenceStore
import app.util.common.AppUtils.Companion.setOnClickAction
import javax.inject.Inject

class OnBoardSecondFragment : HiltBaseFragmentB<OnboardBaseBinding, OnBoardViewModel>() {

    @Inject
    lateinit var prefsUtils: PreferenceStore

    // Shared with the onboarding screen that holds the pager, which moves on the pages it posts.
    private val onBoardViewModel: OnBoardViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): OnBoardViewModel = onBoardViewModel

    override fun getLayoutId(): Int = R.layout.fragment_on_board2

    /**
     * binding must already be inflated here, because both listeners are attached to its views.
     */
    override fun observeViewModel() {
        binding.cardView.setOnClickAction("onboarding_next_two_btn_click", OnBoardingSecondClickHandler(this, 0))
        binding.textView.setOnClickAction("onboarding_skip_two_btn_click", OnBoardingSecondClickHandler(this, 1))
    }

    companion object {
        const val defaultFlag = 0
    }
}
