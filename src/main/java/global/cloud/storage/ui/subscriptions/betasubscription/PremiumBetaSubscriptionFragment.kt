package global.cloud.storage.ui.subscriptions.betasubscription

import analytics.FirebaseAnalyticsUtils
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import premium.HiltBaseFragment
import billing.ActiveSubscriptions
import com.melmemex.cloudsbackup.storagespaceapp.R
import app.databinding.PlansBinding as FragmentPremiumBetaSubscriptionBinding
import global.cloud.storage.ui.subscriptions.PremiumSubscriptionViewModel
import app.util.common.AppUtils

class PremiumBetaSubscriptionFragment :
    HiltBaseFragment<FragmentPremiumBetaSubscriptionBinding, PremiumSubscriptionViewModel>() {

    private val viewModel: PremiumSubscriptionViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_premium_beta_subscription

    var comingFromSplash: Boolean = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModel(): PremiumSubscriptionViewModel = viewModel
    var selectedPlan: String = ""

    override fun onDestroyView() {
        // The billing helper is released every time the view is torn down, and this happens before
        // the base class runs its own teardown.
        viewModel.billingHelper.release()
        super.onDestroyView()
    }

    // Track which of the two option buttons is currently raised (first or second)
    var isFirstCardSelected: Boolean = true
    /**
     * Exactly one option button sits at elevation 8 and the other at 4, chosen by
     * isFirstCardSelected.
     */
    fun updateElevation() {
        if (isFirstCardSelected) {
            binding.btnFirstOption.elevation = 8f
            binding.btnSecondOption.elevation = 4f
        } else {
            binding.btnSecondOption.elevation = 8f
            binding.btnFirstOption.elevation = 4f
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the raised button from isFirstCardSelected each time the fragment resumes.
        updateElevation()
    }



    override fun observeViewModel() {
        // If there are no arguments or the key is absent, this stays false.
        comingFromSplash = arguments?.getBoolean("COMING_FROM_SPLASH", false) ?: false
        // Without an attached activity, no observer, listener or default selection below is set
        // up.
        if (activity != null) {
            FirebaseAnalyticsUtils.userEnteredScreen(
                getString(R.string.user_entered_planforuserfragment),
                getString(R.string.user_entered_planforuserfragment)
            )
            viewModel.selectedSku.observe(viewLifecycleOwner, Observer { selectedSku ->
            })

            viewModel.purchaseSuccess.observe(viewLifecycleOwner, Observer { purchaseSuccess ->
            })
            viewModel.isAnyPlanActive.observe(
                viewLifecycleOwner,
                Observer { isAnyPlanActive ->
                }
            )



            binding.tvStorageSize.text = getString(R.string.storage_size, 25)



            AppUtils.setOnClickAction(
                binding.tvPrivacyPolicy,
                getString(R.string.user_clicked_privacy_policy)
            ) {

            }
            binding.tvTerms.setOnClickListener {

            }

            AppUtils.setOnClickAction(
                binding.imgClose,
                "premium_beta_cross_btn_click"
            ) {


            }


            AppUtils.setOnClickAction(
                binding.btnContinue,
                "premium_beta_continue_btn_click"
            ) {


            }

            AppUtils.setOnClickAction(
                binding.tvAutoRenewable,
                getString(R.string.user_clicked_cancel_anytime)
            ) {

            }




            binding.btnFirstOption.setOnClickListener {
                isFirstCardSelected = true
                updateElevation()

            }
            binding.btnSecondOption.setOnClickListener {
                isFirstCardSelected = false
                updateElevation()

            }
            binding.planOption25.setOnClickListener {

            }
            binding.planOption50.setOnClickListener {

            }
            binding.planOption100.setOnClickListener {

            }
            binding.tierOption50.setOnClickListener {

            }

            binding.tierOption100.setOnClickListener {

            }

            // Sets the default selection: the 25 plan and the first tier.
            updateSelectionState()
            val tickIcon = binding.imgTick
            val crownIcon = binding.imgCrown

            tickIcon?.visibility = View.VISIBLE
            crownIcon?.visibility = View.GONE


            val context = context
            context?.let {
                val selectedColor =
                    ColorStateList.valueOf(ContextCompat.getColor(it, R.color.selected_primary_button_premium))
                binding.btnFirstOption.backgroundTintList = selectedColor

                val textColor = ContextCompat.getColor(it, R.color.white)
                binding.btnFirstOption.setTextColor(textColor)

            }
            updateContinueButton("BASIC_MONTHLY_ACTIVE")
            // A marquee TextView scrolls only while it is selected, so each one is marked selected
            // here.
            binding.tvMarqueeFirst.isSelected = true
            binding.tvMarqueeSecond.isSelected = true
            binding.tvMarqueeThird.isSelected = true
            binding.tvMarqueeFourth.isSelected = true

            val currentBinding = binding
            // The binding is captured first so the delayed callback uses this view's binding. The
            // scroll runs once, 1000 ms after setup.
            currentBinding.scrollView.postDelayed({
                currentBinding.scrollView.smoothScrollTo(0, currentBinding.scrollView.bottom)

            }, 1000L)

            selectedPlan = "cloudstorage_monthly_basic"
            // Each recognised active SKU shows its badge. All of them except classic monthly also
            // hide their plan layout. Unknown SKUs are ignored, and an empty set leaves everything
            // as it is.
            val activeSkus: Set<String> = ActiveSubscriptions.skus
            for (sku in activeSkus) {
                when (sku) {
                    "CLASSIC_MONTHLY_ACTIVE" -> {
                        binding.badgeClassicMonthly.visibility = View.VISIBLE
                    }

                    "PREMIUM_MONTHLY_ACTIVE" -> {
                        binding.badgePremiumMonthly.visibility = View.VISIBLE
                        binding.layoutPremiumMonthly.visibility = View.GONE
                    }

                    "PREMIUM_YEARLY_ACTIVE" -> {
                        binding.badgePremiumYearly.visibility = View.VISIBLE
                        binding.layoutPremiumYearly.visibility = View.GONE
                    }

                    "CLASSIC_YEARLY_ACTIVE" -> {
                        binding.badgeClassicYearly.visibility = View.VISIBLE
                        binding.layoutClassicYearly.visibility = View.GONE
                    }
                }
            }

            // The callback is tied to this fragment's lifecycle and is enabled from the start, so
            // it receives back presses while the fragment is active.
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                    }
                }
            )
        }
    }

    /**
     * Marks the chosen view and icon as selected and clears the two others. A null argument is
     * skipped.
     */
    fun updatePlanSelection(
        selectedView: View?,
        selectedIcon: ImageView?,
        otherLayout: ConstraintLayout?,
        secondOtherLayout: ConstraintLayout?,
        otherIcon: ImageView?,
        secondOtherIcon: ImageView?
    ) {
        selectedView?.isSelected = true
        otherLayout?.isSelected = false
        secondOtherLayout?.isSelected = false
        selectedIcon?.isSelected = true
        otherIcon?.isSelected = false
        secondOtherIcon?.isSelected = false
    }

    /**
     * This is the two-way version of updatePlanSelection: one view and icon are selected and the
     * other is cleared.
     */
    fun updateTierSelection(
        selectedView: View?,
        otherLayout: ConstraintLayout?,
        selectedIcon: ImageView?,
        otherIcon: ImageView?
    ) {
        selectedView?.isSelected = true
        otherLayout?.isSelected = false
        selectedIcon?.isSelected = true
        otherIcon?.isSelected = false
    }

    fun updateSelectionState() {
        // tierOption50 is passed here as an unselected layout and is then selected again by the
        // next call. The order of these two calls decides its final state.
        updatePlanSelection(
            binding.planOption25,
            binding.imgPlanCheckFirst,
            binding.tierOption50,
            binding.planOption100,
            binding.imgPlanCheckSecond,
            binding.imgPlanCheckThird
        )
        updateTierSelection(binding.tierOption50, binding.tierOption100, binding.imgTierCheckFirst, binding.imgTierCheckSecond)
    }

    fun updateContinueButton(selectedPlan: String) {
        // Shows the manage text only when this exact key is in the active SKU set.
        binding.tvContinue.text = if (selectedPlan in ActiveSubscriptions.skus) {
            getString(R.string.manage_subscription)
        } else {
            resources.getString(R.string.continues)
        }


    }

}
