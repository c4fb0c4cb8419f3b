/*
 * Shows the first onboarding page, sharing its view model with the parent pager screen. Its card
 * and text view are wired to OnBoardingClickHandler with codes 0 and 1, tagged with the next and
 * skip event names.
 */
package app.onboard

import androidx.fragment.app.viewModels
import app.databinding.CardTextBindingBase
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.ui.onboard.OnBoardViewModel
import global.cloud.storage.utils.PreferenceStore
import app.util.common.AppUtils.Companion.setOnClickAction
import javax.inject.Inject

class OnBoardFirstFragment : HiltBaseFragment<CardTextBindingBase, OnBoardViewModel>() {

    @Inject
    lateinit var prefsUtils: PreferenceStore

    // Shared with the onboarding screen that holds the pager, which moves on the pages it posts.
    private val onBoardViewModel: OnBoardViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): OnBoardViewModel = onBoardViewModel
    override fun getLayoutId(): Int = R.layout.fragment_on_board1

    /**
     * Both views are read from binding, so it must already be inflated when this runs.
     */
    override fun observeViewModel() {
        // The handler gets this fragment, so it can act on this page.
        binding.materialCard.setOnClickAction("onboarding_next_one_btn_click", OnBoardingClickHandler(this, 0))
        binding.textView.setOnClickAction("onboarding_skip_one_btn_click", OnBoardingClickHandler(this, 1))
    }

    companion object {
        const val defaultFlag = 0
    }
}
