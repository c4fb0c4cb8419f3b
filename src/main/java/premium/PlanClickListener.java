/*
 * Click handler for the plan screen of PremiumBetaSubscriptionFragment; one class serves every
 * plan card and tab button, and clickKind picks the branch. Each branch first writes the
 * storage-size text into tvLegalThree. It then stores a product id in the fragment's selectedPlan
 * and passes the matching status key to updateContinueButton; PremiumActionHandler's purchase
 * action later reads selectedPlan. Kinds 2 and 3 switch between the monthly and yearly groups.
 * Kinds 0 and 1 select within the yearly ids through updateTierSelection, and kinds 4, 5 and any
 * other value select within the monthly ids through updatePlanSelection.
 */
package premium;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import androidx.core.content.ContextCompat;

import global.cloud.storage.ui.subscriptions.betasubscription.PremiumBetaSubscriptionFragment;

public final class PlanClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 are the yearly plans, 2 and 3 the tab switches, 4 and 5 monthly plans, and any
     * other value the premium monthly plan.
     */
    public final int clickKind;
    public final PremiumBetaSubscriptionFragment fragment;
    /**
     * Single format argument for R.string.storage_size, which every branch applies to
     * tvLegalThree.
     */
    public final int storageSize;

    public PlanClickListener(PremiumBetaSubscriptionFragment fragment, int storageSize, int clickKind) {
        this.clickKind = clickKind;
        this.fragment = fragment;
        this.storageSize = storageSize;
    }

    @Override
    public final void onClick(View view) {
        PremiumBetaSubscriptionFragment fragment = this.fragment;
        switch (clickKind) {
            case 0: {
                // Kind 0 passes clFeatureFour with ivBadgeOne before ivBadgeTwo. Kind 1 passes
                // clFeatureThree with the badges in the reverse order, so keep these argument
                // pairs matched when editing either branch.
                fragment.getBinding().tvLegalThree.setText(fragment.getString(R.string.storage_size, storageSize));
                fragment.selectedPlan = "cloudstorage_yearly_classic";
                fragment.updateContinueButton("CLASSIC_YEARLY_ACTIVE");
                fragment.updateTierSelection(view,
                        fragment.getBinding().clFeatureFour,
                        fragment.getBinding().ivBadgeOne,
                        fragment.getBinding().ivBadgeTwo
                );
                return;
            }
            case 1: {
                fragment.getBinding().tvLegalThree.setText(fragment.getString(R.string.storage_size, storageSize));
                // Premium yearly id paired with the PREMIUM_YEARLY_ACTIVE key, the same key
                // PremiumActionHandler records for an owned cloudstorage_yearly_premium.
                fragment.selectedPlan = "cloudstorage_yearly_premium";
                fragment.updateContinueButton("PREMIUM_YEARLY_ACTIVE");
                fragment.updateTierSelection(view,
                        fragment.getBinding().clFeatureThree,
                        fragment.getBinding().ivBadgeTwo,
                        fragment.getBinding().ivBadgeOne
                );
                return;
            }
            case 2: {
                // Switches to the monthly plans.
                fragment.getBinding().tvLegalThree.setText(fragment.getString(R.string.storage_size, storageSize));
                // The flag and updateElevation run before the tints, so the monthly button gets
                // the selected colors and the yearly button the unselected ones.
                fragment.isFirstCardSelected = true;
                fragment.updateElevation();
                // getContext can return null when the fragment is detached (see
                // HiltBaseFragment.getContext). The tint changes are then skipped, but the rest of
                // the branch still runs.
                Context context = fragment.getContext();
                if (context != null) {
                    fragment.getBinding().btnPrimary.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.selected_primary_button_premium)));
                    fragment.getBinding().btnPrimary.setTextColor(ContextCompat.getColor(context, R.color.white));
                }

                // Fetched again and null-checked separately for the second button's tint.
                Context otherContext = fragment.getContext();
                if (otherContext != null) {
                    fragment.getBinding().btnSecondary.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(otherContext, R.color.unselected_primary_button_premium)));
                    fragment.getBinding().btnSecondary.setTextColor(ContextCompat.getColor(otherContext, R.color.unselected_primary_button_premium_text_color));
                }

                fragment.updateSelectionState();
                // The binding fields are null-checked, so a missing view skips that visibility
                // step instead of throwing.
                View monthlyPlans = fragment.getBinding().clPlanOne;
                if (monthlyPlans != null) {
                    monthlyPlans.setVisibility(View.VISIBLE);
                }

                View yearlyPlans = fragment.getBinding().clFeatureTwo;
                if (yearlyPlans != null) {
                    yearlyPlans.setVisibility(View.GONE);
                }

                // Switching tabs resets the selection to the monthly basic plan, the same id and
                // key that kind 4 sets. After this click selectedPlan therefore holds a monthly
                // id.
                fragment.selectedPlan = "cloudstorage_monthly_basic";
                fragment.updateContinueButton("BASIC_MONTHLY_ACTIVE");
                return;
            }
            case 3: {
                // Switches to the yearly plans.
                fragment.getBinding().tvLegalThree.setText(fragment.getString(R.string.storage_size, storageSize));
                // Mirror of kind 2: the flag is false, the tints are swapped, the yearly group is
                // shown and the monthly group is hidden.
                fragment.isFirstCardSelected = false;
                fragment.updateElevation();
                Context context = fragment.getContext();
                if (context != null) {
                    fragment.getBinding().btnSecondary.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.selected_primary_button_premium)));
                    fragment.getBinding().btnSecondary.setTextColor(ContextCompat.getColor(context, R.color.white));
                }

                Context otherContext = fragment.getContext();
                if (otherContext != null) {
                    fragment.getBinding().btnPrimary.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(otherContext, R.color.unselected_primary_button_premium)));
                    fragment.getBinding().btnPrimary.setTextColor(ContextCompat.getColor(otherContext, R.color.unselected_primary_button_premium_text_color));
                }

                fragment.updateSelectionState();
                View yearlyPlans = fragment.getBinding().clFeatureTwo;
                if (yearlyPlans != null) {
                    yearlyPlans.setVisibility(View.VISIBLE);
                }

                View monthlyPlans = fragment.getBinding().clPlanOne;
                if (monthlyPlans != null) {
                    monthlyPlans.setVisibility(View.GONE);
                }

                // Resets the selection to the classic yearly plan, matching kind 0's id and key.
                fragment.selectedPlan = "cloudstorage_yearly_classic";
                fragment.updateContinueButton("CLASSIC_YEARLY_ACTIVE");
                return;
            }
            case 4: {
                fragment.getBinding().tvLegalThree.setText(fragment.getString(R.string.storage_size, storageSize));
                fragment.selectedPlan = "cloudstorage_monthly_basic";
                fragment.updateContinueButton("BASIC_MONTHLY_ACTIVE");
                // For the monthly plans the chosen icon goes second and the other two icons go
                // last. Across kinds 4, 5 and default, each of ivIconTwo, ivIconThree and
                // ivIconFour leads once. Each call leaves out one of clPlanTwo, clPlanThree and
                // clFeatureOne: kind 4 omits clPlanTwo, 5 omits clPlanThree, and default omits
                // clFeatureOne.
                fragment.updatePlanSelection(view,
                        fragment.getBinding().ivIconTwo,
                        fragment.getBinding().clPlanThree,
                        fragment.getBinding().clFeatureOne,
                        fragment.getBinding().ivIconThree,
                        fragment.getBinding().ivIconFour
                );
                return;
            }
            case 5: {
                fragment.getBinding().tvLegalThree.setText(fragment.getString(R.string.storage_size, storageSize));
                // The product id here is cloudstorage_classic, with no period in it, while the key
                // says CLASSIC_MONTHLY_ACTIVE.
                fragment.selectedPlan = "cloudstorage_classic";
                fragment.updateContinueButton("CLASSIC_MONTHLY_ACTIVE");
                fragment.updatePlanSelection(view,
                        fragment.getBinding().ivIconThree,
                        fragment.getBinding().clPlanTwo,
                        fragment.getBinding().clFeatureOne,
                        fragment.getBinding().ivIconTwo,
                        fragment.getBinding().ivIconFour
                );
                return;
            }
            default: {
                // Reached for any clickKind outside 0 to 5, including negative values.
                fragment.getBinding().tvLegalThree.setText(fragment.getString(R.string.storage_size, storageSize));
                fragment.selectedPlan = "cloudstorage_premium";
                fragment.updateContinueButton("PREMIUM_MONTHLY_ACTIVE");
                fragment.updatePlanSelection(view,
                        fragment.getBinding().ivIconFour,
                        fragment.getBinding().clPlanTwo,
                        fragment.getBinding().clPlanThree,
                        fragment.getBinding().ivIconTwo,
                        fragment.getBinding().ivIconThree
                );
                return;
            }
        }
    }
}
