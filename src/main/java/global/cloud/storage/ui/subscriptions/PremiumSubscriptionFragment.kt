/*
 * Shows the subscription plans screen and wires it to PremiumSubscriptionViewModel.
 * observeViewModel reads the COMING_FROM_SPLASH argument. It routes three LiveData streams and
 * several clicks to SubscriptionClickHandler, then sets a fixed starting selection: first card
 * shown, fifth hidden, check icons marked, basic monthly plan id chosen. Status strings in
 * PlanSkus.planSkus reveal or hide plan rows and choose the main button label.
 * isPrimaryPlanSelected is shared by the two top buttons and updateElevation, which onResume
 * reapplies. Back is swallowed when the screen was opened from the splash.
 */
package global.cloud.storage.ui.subscriptions

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.trace
import app.billing.PlanSkus
import com.melmemex.cloudsbackup.storagespaceapp.R
import app.util.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StorageMainBindingBase
import app.ui.subscriptions.BaseHiltFragment
import app.ui.subscriptions.SubscriptionClickHandler

@AndroidEntryPoint
class PremiumSubscriptionFragment :
    BaseHiltFragment<StorageMainBindingBase, PremiumSubscriptionViewModel>() {
    private val premiumViewModel: PremiumSubscriptionViewModel by viewModels()
    @JvmField
    var selectedPlanId:String=""
    override fun getLayoutId(): Int = R.layout.fragment_premium_subscription
    @JvmField
    var comingFromSplash = false

    /**
     * Starts true, so the first onResume raises btnFirst; the two top buttons flip it.
     */
    private var isPrimaryPlanSelected = true
    override fun onDestroyView() {
        premiumViewModel.billingClient.endConnection()
        super.onDestroyView()
    }
    /**
     * Reapplies the raised button so it matches the last choice when the screen returns.
     */
    override fun onResume() {
        super.onResume()
        updateElevation()
    }

    override fun getViewModel(): PremiumSubscriptionViewModel = premiumViewModel


    override fun observeViewModel() {
        // A missing bundle and a missing key both give false, which treats the screen as opened
        // from elsewhere.
        comingFromSplash = arguments?.getBoolean("COMING_FROM_SPLASH",false) ?: false;
        if(getActivity() != null){
            getString(R.string.user_entered_planforuserfragment).trace(getString(R.string.user_entered_planforuserfragment))
            // Owned subscriptions mark their plans; a finished purchase leads on to the dashboard;
            // the store's product details fill in the prices.
            premiumViewModel.purchaseEventAlias.observe(viewLifecycleOwner) {  selectionState ->
                SubscriptionClickHandler(this, 0).invoke(selectionState)
            }
            premiumViewModel.planEventAlias.observe(viewLifecycleOwner) { event ->
                SubscriptionClickHandler(this, 1).invoke(event)
            }
            // The value is cast to List and copied into a new ArrayList before it is handed over;
            // a value that is not a List makes the cast throw.
            premiumViewModel.stateAlias.observe(viewLifecycleOwner){ state ->
                SubscriptionClickHandler(this, 2).invoke(ArrayList(state as List<*>))
            }

            AppUtils.setOnClickAction(binding.tvItem21, getString(R.string.user_clicked_privacy_policy)) { SubscriptionClickHandler(this, 3).invoke(binding.tvItem21) }
            binding.tvItem12.setOnClickListener {
            }
            binding.ivFirst.setOnClickListener {
                // From the splash, the close control goes forward through a deep link, and
                // navigate throws if no destination matches that link; otherwise
                // premiumViewModel.sendMessage runs.
                if (comingFromSplash) findNavController().navigate(Uri.parse("https://dashboard")) else premiumViewModel.sendMessage()
            }
            binding.apply {
                AppUtils.setOnClickAction(linearLayout, getString(R.string.user_clicked_continue_button_for_buy_plan)) { SubscriptionClickHandler(this@PremiumSubscriptionFragment, 4).invoke(linearLayout) }
                AppUtils.setOnClickAction(tvItem7, getString(R.string.user_clicked_cancel_anytime)) { SubscriptionClickHandler(this@PremiumSubscriptionFragment, 5).invoke(tvItem7) }
                // These only move the raised look between the two buttons; selectedPlanId is left
                // unchanged.
                btnFirst.setOnClickListener {
                    isPrimaryPlanSelected = true
                    updateElevation()
                }
                btnSecond.setOnClickListener {
                    isPrimaryPlanSelected = false
                    updateElevation()
                }
                clFirst.setOnClickListener {
                }
                clSecond.setOnClickListener {
                }
                clThird.setOnClickListener {
                }
                clFourth.setOnClickListener {
                }
                clFifth.setOnClickListener {
                }
            }

            // Order matters: refreshPlanSelection clears ivThird and ivFourth, and the lines below
            // mark them selected again, along with ivExtraFirst and ivSecond.
            refreshPlanSelection()
            binding.clFirst.isVisible = true
            binding.clFifth.isGone = true
            val context = context
            context?.let {
                binding.btnFirst.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.selected_primary_button_premium
                    )
                )
                binding.btnFirst.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.white
                    )
                )
            }
            // The button reads manage_subscription only when BASIC_MONTHLY_ACTIVE is among
            // PlanSkus.planSkus; otherwise it reads continues.
            updateButtonLabel("BASIC_MONTHLY_ACTIVE")
            binding.ivExtraFirst.isSelected = true
            binding.ivSecond.isSelected = true
            binding.ivThird.isSelected = true
            binding.ivFourth.isSelected = true
            // Delayed one second so the content has been laid out and its height is known; it then
            // scrolls to the bottom of the single child.
            binding.scrollView.postDelayed({ binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).height) }, 1000)
            selectedPlanId = "cloudstorage_monthly_basic"
            // Each known status shows its own badge and, for three of them, hides another row;
            // PREMIUM_YEARLY_ACTIVE also hides tvItem21, the privacy-policy link. Unknown strings
            // are ignored.
            for (skuActiveStatic in PlanSkus.planSkus) {
                when (skuActiveStatic) {
                    "CLASSIC_MONTHLY_ACTIVE" -> binding.tvItem2.isVisible = true
                    "PREMIUM_MONTHLY_ACTIVE" -> {
                        binding.tvItem4.isVisible = true
                        binding.tvItem10.isGone = true
                    }
                    "CLASSIC_YEARLY_ACTIVE" -> {
                        binding.tvItem3.isVisible = true
                        binding.tvItem9.isGone = true
                    }
                    "PREMIUM_YEARLY_ACTIVE" ->{
                        binding.tvItem5.isVisible = true
                        binding.tvItem21.isGone = true
                    }
                }
            }
            // The callback is tied to this view's lifecycle. When the screen was opened from the
            // splash, back is consumed and does nothing.
            this.activity?.let { hostActivity ->
                hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    if (!comingFromSplash) {
                        findNavController().popBackStack()
                    }
                }
            }
        }

    }

    /**
     * Net effect: clFirst and ivSecond are selected, clThird, ivThird and ivFourth are cleared,
     * and the selectSingleCard call selects clFourth and ivExtraFirst again after
     * applyPlanSelection cleared clFourth.
     */
    private fun refreshPlanSelection() {
        applyPlanSelection(
            primaryCard = binding.clFirst,
            primaryCheckIcon = binding.ivSecond,
            secondaryCard = binding.clFourth,
            secondaryCard2 = binding.clThird,
            secondaryCheckIcon = binding.ivFourth,
            secondaryCheckIcon2 = binding.ivThird
        )
        selectSingleCard(binding.clFourth,binding.clFifth,binding.ivExtraFirst,binding.ivExtraSecond)
    }
    private fun updateButtonLabel(activePlanId: String) {
        binding.tvItem8.text = if (PlanSkus.planSkus.contains(activePlanId)) {
            getString(R.string.manage_subscription)
        } else {
            resources.getString(R.string.continues)
        }
    }

    /**
     * The views are nullable, and a null one is skipped by the safe calls.
     */
    private fun selectSingleCard(cardToSelect: View?, cardToDeselect: ConstraintLayout?, iconToSelect: ImageView?, iconToDeselect: ImageView?) {
        cardToSelect?.isSelected = true
        cardToDeselect?.isSelected = false
        iconToSelect?.isSelected = true
        iconToDeselect?.isSelected = false
    }
    /**
     * The selected button sits at 8 and the other at 4, so only the relative height changes.
     */
    private fun updateElevation() {
        if (isPrimaryPlanSelected){
            binding.btnFirst.elevation = 8f
            binding.btnSecond.elevation = 4f
        }
        else{
            binding.btnSecond.elevation = 8f
            binding.btnFirst.elevation = 4f
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Called only from refreshPlanSelection; every view is optional and is skipped when null.
     */
    private fun applyPlanSelection(
        primaryCard: View?,
        primaryCheckIcon: ImageView?,
        secondaryCard: ConstraintLayout?,
        secondaryCard2: ConstraintLayout?,
        secondaryCheckIcon: ImageView?,
        secondaryCheckIcon2: ImageView?
    )
    {
        // Select the primary plan, deselect the secondary ones
        primaryCard?.isSelected = true
        secondaryCard?.isSelected = false
        secondaryCard2?.isSelected = false
        primaryCheckIcon?.isSelected = true
        secondaryCheckIcon?.isSelected = false
        secondaryCheckIcon2?.isSelected = false
    }


}
