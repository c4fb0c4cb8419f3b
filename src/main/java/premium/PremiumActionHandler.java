/*
 * Kotlin Function1 callback for PremiumBetaSubscriptionFragment in which actionId selects the
 * action, and every action returns Unit.INSTANCE. Navigation actions use the fragment's
 * NavController. The purchase action reads the selectedPlan set by PlanClickListener and either
 * opens the Play subscriptions page or starts a purchase through the view model's billing client.
 * Action 4 takes a list of owned product ids, records their status keys in PlanSkus.planSkus and
 * marks them on screen. The default action takes ProductDetails and writes the first offer's price
 * into per-plan text views; no other action reads the argument.
 */
package premium;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.billing.PlanSkus;

import kotlin.collections.CollectionsKt;

import androidx.navigation.fragment.NavHostFragment;
import com.android.billingclient.api.ProductDetails;
import com.melmemex.cloudsbackup.storagespaceapp.R;


import app.databinding.PlansBinding;

import kotlin.jvm.functions.Function1;

import global.cloud.storage.ui.subscriptions.betasubscription.PremiumBetaSubscriptionFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import java.util.List;

public final class PremiumActionHandler implements Function1<Object, Unit> {
    /**
     * 0 opens the web view, 1 exits depending on the splash flag, 2 buys or manages, 3 manages, 4
     * handles owned ids, 5 opens the dashboard, and any other value fills in prices.
     */
    public final int actionId;
    public final PremiumBetaSubscriptionFragment fragment;

    public PremiumActionHandler(PremiumBetaSubscriptionFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int actionId = this.actionId;
        PremiumBetaSubscriptionFragment fragment = this.fragment;
        switch (actionId) {
            case 0: {
                // Plain navigation to the web view destination, with no arguments and no
                // navigation options.
                NavHostFragment.findNavController(fragment).navigate(R.id.webviewFragment, null, null);
                return unit;
            }
            case 1: {
                // Coming from the splash flow, the user is sent on through the dashboard deep
                // link; otherwise the view model's sendMessage is called and no navigation happens
                // here.
                if (fragment.comingFromSplash) {
                    NavHostFragment.findNavController(fragment).navigate(Uri.parse("https://dashboard"));
                } else {
                    fragment.getViewModel().sendMessage();
                }
                return unit;
            }
            case 2: {
                FragmentActivity activity = fragment.getActivity();
                // With no attached activity, nothing is launched and the click has no effect.
                if (activity != null) {
                    // An owned plan is managed in the Play Store, otherwise a purchase is started.
                    if (PlanSkus.subscriptionSkus.contains(fragment.selectedPlan)) {
                        // The catch is broad, so if startActivity fails, for example because no
                        // app resolves the ACTION_VIEW intent, the exception is printed and the
                        // screen stays as it is.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse("http://play.google.com/store/account/subscriptions"));
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // selectedPlan is passed as the product id; after PlanClickListener kind
                        // 0, for example, it is cloudstorage_yearly_classic.
                        fragment.getViewModel().billingClient.buy(activity, fragment.selectedPlan);
                    }
                }
                return unit;
            }
            case 3: {
                // Unlike action 2, this opens the subscriptions page regardless of selectedPlan.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse("http://play.google.com/store/account/subscriptions"));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            }
            case 4: {
                // Marks the plans the user already owns.
                Iterable iterable = (ArrayList) p0;
                for (String sku : (Iterable<String>) iterable) {
                    View badge;
                    View hiddenView;
                    // Each known id adds its status key to PlanSkus.planSkus; these are the same
                    // keys PlanClickListener passes to updateContinueButton, so
                    // cloudstorage_yearly_classic adds CLASSIC_YEARLY_ACTIVE. The set ignores a
                    // key already present, so a repeated id or call changes nothing in it.
                    switch (sku) {
                        case "cloudstorage_yearly_premium": {
                            LinkedHashSet planSkus = PlanSkus.planSkus;
                            PlanSkus.planSkus.add("PREMIUM_YEARLY_ACTIVE");
                            // The three yearly and premium ids show one view here and break to the
                            // shared hide after the switch.
                            fragment.getBinding().tvPerMonth.setVisibility(View.VISIBLE);
                            hiddenView = fragment.getBinding().tvFeatureSix;
                            break;
                        }
                        case "cloudstorage_premium": {
                            LinkedHashSet planSkus = PlanSkus.planSkus;
                            PlanSkus.planSkus.add("PREMIUM_MONTHLY_ACTIVE");
                            fragment.getBinding().tvAmount.setVisibility(View.VISIBLE);
                            hiddenView = fragment.getBinding().tvFeatureFive;
                            break;
                        }
                        case "cloudstorage_yearly_classic": {
                            LinkedHashSet planSkus = PlanSkus.planSkus;
                            PlanSkus.planSkus.add("CLASSIC_YEARLY_ACTIVE");
                            fragment.getBinding().tvHeading.setVisibility(View.VISIBLE);
                            hiddenView = fragment.getBinding().tvFeatureFour;
                            break;
                        }
                        case "cloudstorage_classic": {
                            LinkedHashSet planSkus = PlanSkus.planSkus;
                            PlanSkus.planSkus.add("CLASSIC_MONTHLY_ACTIVE");
                            // The classic and monthly basic ids show their view and continue, so
                            // nothing is hidden for them.
                            badge = fragment.getBinding().tvSubtitle;
                            badge.setVisibility(View.VISIBLE);
                            continue;
                        }
                        case "cloudstorage_monthly_basic": {
                            LinkedHashSet planSkus = PlanSkus.planSkus;
                            PlanSkus.planSkus.add("BASIC_MONTHLY_ACTIVE");
                            badge = fragment.getBinding().tvTitle;
                            badge.setVisibility(View.VISIBLE);
                            continue;
                        }
                        default:
                            // Unknown ids are skipped without touching the set or the views.
                            continue;
                    }
                    // Reached only through a break, and every breaking case assigns hiddenView
                    // first.
                    hiddenView.setVisibility(View.GONE);
                }
                return unit;
            }
            case 5: {
                // Same deep-link navigation as the splash case of action 1.
                NavHostFragment.findNavController(fragment).navigate(Uri.parse("https://dashboard"));
                return unit;
            }
            default: {
                // Shows the price of the first pricing phase of each plan.
                Iterable iterable = (ArrayList) p0;
                for (ProductDetails entry : (Iterable<ProductDetails>) iterable) {
                    String productId = entry.getProductId();
                    // Can be null, for example for a product without subscription offers; every
                    // branch checks for that before use.
                    List<ProductDetails.SubscriptionOfferDetails> items = entry.getSubscriptionOfferDetails();
                    String price;
                    TextView priceView;
                    switch (productId) {
                        case "cloudstorage_yearly_premium": {
                            PlansBinding binding = fragment.getBinding();
                            ProductDetails.SubscriptionOfferDetails item;
                            ProductDetails.PricingPhases detail;
                            List<ProductDetails.PricingPhase> prices;
                            ProductDetails.PricingPhase planPrice;
                            // Takes the first offer, its pricing phase list and that list's first
                            // phase. Any null or empty step gives a null price; an empty offer
                            // list, for example, makes firstOrNull return null.
                            if (items != null && (item = CollectionsKt.firstOrNull(items)) != null
                                    && (detail = item.getPricingPhases()) != null && (prices = detail.getPricingPhaseList()) != null
                                    && (planPrice = CollectionsKt.firstOrNull(prices)) != null) {
                                price = planPrice.getFormattedPrice();
                            } else {
                                price = null;
                            }
                            // Each id has its own view: yearly premium uses tvLegalOne, premium
                            // tvDetailOne, yearly classic tvDetailTwo, classic tvPriceTwo and
                            // monthly basic tvPriceOne.
                            priceView = binding.tvLegalOne;
                            break;
                        }
                        case "cloudstorage_premium": {
                            PlansBinding binding = fragment.getBinding();
                            ProductDetails.SubscriptionOfferDetails item;
                            ProductDetails.PricingPhases detail;
                            List<ProductDetails.PricingPhase> prices;
                            ProductDetails.PricingPhase planPrice;
                            if (items != null && (item = CollectionsKt.firstOrNull(items)) != null
                                    && (detail = item.getPricingPhases()) != null && (prices = detail.getPricingPhaseList()) != null
                                    && (planPrice = CollectionsKt.firstOrNull(prices)) != null) {
                                // Same lookup as above, for the premium monthly product.
                                price = planPrice.getFormattedPrice();
                            } else {
                                price = null;
                            }
                            priceView = binding.tvDetailOne;
                            break;
                        }
                        case "cloudstorage_yearly_classic": {
                            PlansBinding binding = fragment.getBinding();
                            ProductDetails.SubscriptionOfferDetails item;
                            ProductDetails.PricingPhases detail;
                            List<ProductDetails.PricingPhase> prices;
                            ProductDetails.PricingPhase planPrice;
                            if (items != null && (item = CollectionsKt.firstOrNull(items)) != null
                                    && (detail = item.getPricingPhases()) != null && (prices = detail.getPricingPhaseList()) != null
                                    && (planPrice = CollectionsKt.firstOrNull(prices)) != null) {
                                price = planPrice.getFormattedPrice();
                            } else {
                                price = null;
                            }
                            priceView = binding.tvDetailTwo;
                            break;
                        }
                        case "cloudstorage_classic": {
                            PlansBinding binding = fragment.getBinding();
                            ProductDetails.SubscriptionOfferDetails item;
                            ProductDetails.PricingPhases detail;
                            List<ProductDetails.PricingPhase> prices;
                            ProductDetails.PricingPhase planPrice;
                            if (items != null && (item = CollectionsKt.firstOrNull(items)) != null
                                    && (detail = item.getPricingPhases()) != null && (prices = detail.getPricingPhaseList()) != null
                                    && (planPrice = CollectionsKt.firstOrNull(prices)) != null) {
                                price = planPrice.getFormattedPrice();
                            } else {
                                price = null;
                            }
                            priceView = binding.tvPriceTwo;
                            break;
                        }
                        case "cloudstorage_monthly_basic": {
                            PlansBinding binding = fragment.getBinding();
                            ProductDetails.SubscriptionOfferDetails item;
                            ProductDetails.PricingPhases detail;
                            List<ProductDetails.PricingPhase> prices;
                            ProductDetails.PricingPhase planPrice;
                            if (items != null && (item = CollectionsKt.firstOrNull(items)) != null
                                    && (detail = item.getPricingPhases()) != null && (prices = detail.getPricingPhaseList()) != null
                                    && (planPrice = CollectionsKt.firstOrNull(prices)) != null) {
                                price = planPrice.getFormattedPrice();
                            } else {
                                price = null;
                            }
                            priceView = binding.tvPriceOne;
                            break;
                        }
                        default:
                            // Products with other ids leave every price view unchanged.
                            continue;
                    }
                    // A null price clears the view's text rather than keeping a previously shown
                    // price.
                    priceView.setText(price);
                }
                return unit;
            }
        }
    }
}
