/*
 * Shows the beta subscription plans screen and routes every store event and button press to
 * numbered PremiumActionHandler or PlanClickListener actions. All set-up happens in
 * observeViewModel, and only while an activity is attached. It registers three view-model
 * observers, wires the click handlers, applies the default plan and tier selection, and then marks
 * views for each subscription found in PlanSkus.planSkus. The raised button is tracked in
 * isFirstCardSelected and applied by updateElevation. The billing connection is ended in
 * onDestroyView.
 */
package global.cloud.storage.ui.subscriptions.betasubscription

import analytics.trace
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import premium.HiltBaseFragment
import app.billing.PlanSkus
import premium.PlanClickListener
import premium.PremiumActionHandler
import com.melmemex.cloudsbackup.storagespaceapp.R
import app.databinding.PlansBinding
import global.cloud.storage.ui.subscriptions.PremiumSubscriptionViewModel
import app.util.common.AppUtils

class PremiumBetaSubscriptionFragment :
    HiltBaseFragment<PlansBinding, PremiumSubscriptionViewModel>() {

    /**
     * Fragment-scoped view model, handed to the base class through getViewModel, whose billing
     * client is closed when the view goes away.
     */
    private val premiumViewModel: PremiumSubscriptionViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_premium_beta_subscription

    /**
     * Filled from the COMING_FROM_SPLASH argument at the start of observeViewModel, defaulting to
     * false when there are no arguments.
     */
    @JvmField
    var comingFromSplash: Boolean = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModel(): PremiumSubscriptionViewModel = premiumViewModel
    @JvmField
    var selectedPlan: String = ""

    override fun onDestroyView() {
        // The billing connection is closed before the base class tears down the view, while the
        // view model is still reachable.
        premiumViewModel.billingClient.endConnection()
        super.onDestroyView()
    }

    // Track which of the two option buttons is currently raised (first or second)
    @JvmField
    var isFirstCardSelected: Boolean = true
    /**
     * Worked case: with isFirstCardSelected true, btnPrimary gets elevation 8 and btnSecondary 4;
     * with false, the values swap. Only these two values are ever used.
     */
    fun updateElevation() {
        if (isFirstCardSelected) {
            binding.btnPrimary.elevation = 8f
            binding.btnSecondary.elevation = 4f
        } else {
            binding.btnSecondary.elevation = 8f
            binding.btnPrimary.elevation = 4f
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the raised button each time the fragment resumes, so the last choice survives
        // a pause.
        updateElevation()
    }



    override fun observeViewModel() {
        comingFromSplash = arguments?.getBoolean("COMING_FROM_SPLASH", false) ?: false
        if (activity != null) {
            // The same resource string is used both as the receiver and as the argument of trace.
            getString(R.string.user_entered_planforuserfragment).trace(
                getString(R.string.user_entered_planforuserfragment)
            )
            // The store's product details fill in the prices; a finished purchase leads on to the
            // dashboard; owned subscriptions mark their plans.
            premiumViewModel.stateAlias.observe(viewLifecycleOwner, Observer<Any?> { selectedSku ->
                PremiumActionHandler(this, 6).invoke(ArrayList(selectedSku as List<*>))
            })

            premiumViewModel.planEventAlias.observe(viewLifecycleOwner, Observer<Any?> { purchaseSuccess ->
                PremiumActionHandler(this, 5).invoke(purchaseSuccess)
            })
            premiumViewModel.purchaseEventAlias.observe(
                viewLifecycleOwner,
                Observer<Any?> { isAnyPlanActive ->
                    PremiumActionHandler(this, 4).invoke(isAnyPlanActive)
                }
            )



            // Fills the storage_size format string with the number 25.
            binding.tvLegalThree.text = getString(R.string.storage_size, 25)



            AppUtils.setOnClickAction(
                binding.tvLegalTwo,
                getString(R.string.user_clicked_privacy_policy)
            ) {
                PremiumActionHandler(this, 0).invoke(null)
            }
            // Runs the same action 0 as the privacy link above, but through a plain listener with
            // no event name.
            binding.tvFeatureSeven.setOnClickListener {
                PremiumActionHandler(this, 0).invoke(null)
            }

            AppUtils.setOnClickAction(
                binding.ivIconOne,
                "premium_beta_cross_btn_click"
            ) {
                PremiumActionHandler(this, 1).invoke(null)

            }


            AppUtils.setOnClickAction(
                binding.llCancelAnytime,
                "premium_beta_continue_btn_click"
            ) {
                PremiumActionHandler(this, 2).invoke(null)

            }

            AppUtils.setOnClickAction(
                binding.tvFeatureTwo,
                getString(R.string.user_clicked_cancel_anytime)
            ) {
                PremiumActionHandler(this, 3).invoke(null)
            }




            // The two buttons only flip isFirstCardSelected and redraw elevation; they do not
            // change the plan selection state.
            binding.btnPrimary.setOnClickListener {
                isFirstCardSelected = true
                updateElevation()

            }
            binding.btnSecondary.setOnClickListener {
                isFirstCardSelected = false
                updateElevation()

            }
            binding.clPlanTwo.setOnClickListener(PlanClickListener(this, 25, 4))
            binding.clPlanThree.setOnClickListener(PlanClickListener(this, 50, 5))
            binding.clFeatureOne.setOnClickListener(PlanClickListener(this, 100, 6))
            binding.clFeatureThree.setOnClickListener(PlanClickListener(this, 50, 0))

            binding.clFeatureFour.setOnClickListener(PlanClickListener(this, 100, 1))

            // Sets the starting selection before any plan is tapped.
            updateSelectionState()


            val context = context
            // Gives btnPrimary its selected tint and white text, matching the default
            // isFirstCardSelected of true.
            context?.let {
                val selectedColor =
                    ColorStateList.valueOf(ContextCompat.getColor(it, R.color.selected_primary_button_premium))
                binding.btnPrimary.backgroundTintList = selectedColor

                val textColor = ContextCompat.getColor(it, R.color.white)
                binding.btnPrimary.setTextColor(textColor)

            }
            // Shows "manage subscription" if BASIC_MONTHLY_ACTIVE is already in PlanSkus.planSkus,
            // otherwise "continue".
            updateContinueButton("BASIC_MONTHLY_ACTIVE")
            binding.tvFeatureEight.isSelected = true
            binding.tvFeatureNine.isSelected = true
            binding.tvFeatureTen.isSelected = true
            binding.tvFeatureOne.isSelected = true

            val currentBinding = binding
            // The runnable keeps the binding captured here, so one second later it scrolls the
            // view it was scheduled on toward its bottom coordinate.
            currentBinding.svContent.postDelayed({
                currentBinding.svContent.smoothScrollTo(0, currentBinding.svContent.bottom)

            }, 1000L)

            selectedPlan = "cloudstorage_monthly_basic"
            // Only the Set cast is checked at run time; element types are not, so a non-String
            // entry fails only when it is read as a String.
            @Suppress("UNCHECKED_CAST")
            val activeSkus: Set<String> = PlanSkus.planSkus as Set<String>
            // Each owned SKU string changes its own views, so several branches can apply in one
            // pass, and strings not listed are ignored.
            for (sku in activeSkus) {
                when (sku) {
                    "CLASSIC_MONTHLY_ACTIVE" -> {
                        binding.tvSubtitle.visibility = View.VISIBLE
                    }

                    "PREMIUM_MONTHLY_ACTIVE" -> {
                        binding.tvAmount.visibility = View.VISIBLE
                        binding.tvFeatureFive.visibility = View.GONE
                    }

                    "PREMIUM_YEARLY_ACTIVE" -> {
                        binding.tvPerMonth.visibility = View.VISIBLE
                        binding.tvFeatureSix.visibility = View.GONE
                    }

                    "CLASSIC_YEARLY_ACTIVE" -> {
                        binding.tvHeading.visibility = View.VISIBLE
                        binding.tvFeatureFour.visibility = View.GONE
                    }
                }
            }

            // This enabled callback has an empty body, so system back is consumed and does nothing
            // while the fragment is at least started.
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
     * Marks one layout and icon selected and clears two others; null arguments are skipped through
     * the safe calls.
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
     * A two-way form of updatePlanSelection, used for the tier badges.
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
        // The order of these two calls matters: this call clears clFeatureThree as one of the
        // "other" layouts, then updateTierSelection sets it selected again, so it ends up
        // selected.
        updatePlanSelection(
            binding.clPlanTwo,
            binding.ivIconTwo,
            binding.clFeatureThree,
            binding.clFeatureOne,
            binding.ivIconThree,
            binding.ivIconFour
        )
        updateTierSelection(binding.clFeatureThree, binding.clFeatureFour, binding.ivBadgeOne, binding.ivBadgeTwo)
    }

    fun updateContinueButton(selectedPlan: String) {
        // Membership test on the raw string. For example, a plan string not in planSkus yields the
        // continue label.
        binding.tvFeatureThree.text = if (selectedPlan in PlanSkus.planSkus) {
            getString(R.string.manage_subscription)
        } else {
            resources.getString(R.string.continues)
        }


    }

}
