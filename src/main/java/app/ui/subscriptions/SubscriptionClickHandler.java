/*
 * Acts as one Function1 callback for the premium subscription screen, and its kind value selects
 * which behaviour a call performs. The behaviours are: recording owned plans from purchased SKU
 * strings; navigating by URI; filling price labels from billing product details; opening the web
 * view destination; buying or managing the selected plan; and opening the store subscriptions
 * page. Owned plans are both shown in the binding and added to the static PlanSkus.planSkus set.
 * Kind 4 instead checks PlanSkus.subscriptionSkus to choose between a purchase and the management
 * page. Every branch returns Unit.INSTANCE.
 */
package app.ui.subscriptions;


import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import kotlin.jvm.internal.Intrinsics;

import app.billing.PlanSkus;
import app.databinding.StorageMainBindingBase;

import global.cloud.storage.ui.subscriptions.PremiumSubscriptionFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import com.android.billingclient.api.ProductDetails;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SubscriptionClickHandler implements Function1<Object, Unit> {

    /**
     * Set once in the constructor. Values 0 to 4 pick their own branch, and any other value falls
     * to the default branch.
     */
    public final int kind;
    public final PremiumSubscriptionFragment fragment;

    public SubscriptionClickHandler(PremiumSubscriptionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.kind;
        PremiumSubscriptionFragment fragment = this.fragment;
        // Each kind is a separate callback of the subscription screen.
        switch (index) {
            case 0:
                ArrayList skuList = (ArrayList) obj;
                // A null list throws here, before iteration starts. An empty list changes nothing
                // and just returns Unit.
                Intrinsics.checkNotNull(skuList);
                Iterator it = ((Iterable) skuList).iterator();
                while (it.hasNext()) {
                    String sku = (String) it.next();
                    // The hashCode switch narrows each SKU to one candidate, and equals then
                    // confirms it. A SKU outside the five known ones, or one whose hash matches
                    // without equal text, breaks out with no effect.
                    switch (sku.hashCode()) {
                        case -937861698:
                            if (sku.equals("cloudstorage_premium")) {
                                LinkedHashSet linkedHashSet = PlanSkus.planSkus;
                                // planSkus is a LinkedHashSet, so a SKU reported twice adds its
                                // marker only once and keeps first-seen order. The two binding
                                // lines then show one plan label and hide its paired label.
                                PlanSkus.planSkus.add("PREMIUM_MONTHLY_ACTIVE");
                                ((StorageMainBindingBase) fragment.getBinding()).tvItem4.setVisibility(View.VISIBLE);
                                ((StorageMainBindingBase) fragment.getBinding()).tvItem10.setVisibility(View.GONE);
                                break;
                            } else {
                                break;
                            }
                        case -1968479141:
                            if (sku.equals("cloudstorage_yearly_premium")) {
                                LinkedHashSet linkedHashSet2 = PlanSkus.planSkus;
                                // The yearly premium SKU has the same effect with its own marker,
                                // showing tvItem5 and hiding tvItem11.
                                PlanSkus.planSkus.add("PREMIUM_YEARLY_ACTIVE");
                                ((StorageMainBindingBase) fragment.getBinding()).tvItem5.setVisibility(View.VISIBLE);
                                ((StorageMainBindingBase) fragment.getBinding()).tvItem11.setVisibility(View.GONE);
                                break;
                            } else {
                                break;
                            }
                        case -796406122:
                            if (sku.equals("cloudstorage_yearly_classic")) {
                                LinkedHashSet linkedHashSet3 = PlanSkus.planSkus;
                                // The yearly classic SKU shows tvItem3 and hides tvItem9,
                                // following the same show-and-hide pattern as the premium cases.
                                PlanSkus.planSkus.add("CLASSIC_YEARLY_ACTIVE");
                                ((StorageMainBindingBase) fragment.getBinding()).tvItem3.setVisibility(View.VISIBLE);
                                ((StorageMainBindingBase) fragment.getBinding()).tvItem9.setVisibility(View.GONE);
                                break;
                            } else {
                                break;
                            }
                        case 234211321:
                            if (sku.equals("cloudstorage_classic")) {
                                LinkedHashSet linkedHashSet4 = PlanSkus.planSkus;
                                // The monthly classic case only shows tvItem2 and hides no paired
                                // label.
                                PlanSkus.planSkus.add("CLASSIC_MONTHLY_ACTIVE");
                                ((StorageMainBindingBase) fragment.getBinding()).tvItem2.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                break;
                            }
                        case 1719201699:
                            if (sku.equals("cloudstorage_monthly_basic")) {
                                LinkedHashSet linkedHashSet5 = PlanSkus.planSkus;
                                // The monthly basic case likewise only shows tvItem1.
                                PlanSkus.planSkus.add("BASIC_MONTHLY_ACTIVE");
                                ((StorageMainBindingBase) fragment.getBinding()).tvItem1.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                break;
                            }
                    }
                }
                // This branch only ever adds markers to the static set, so markers from earlier
                // calls stay in it.
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                fragment.getClass();
                // Navigates through the fragment's NavController with a URI request each time this
                // callback fires.
                NavHostFragment.findNavController(fragment).navigate(Uri.parse("https://dashboard"));
                return unit;
            case 2:
                ArrayList productDetailsList = (ArrayList) obj;
                // A null list throws here. Products missing from the list leave their price labels
                // exactly as they were.
                Intrinsics.checkNotNull(productDetailsList);
                Iterator it2 = ((Iterable) productDetailsList).iterator();
                while (it2.hasNext()) {
                    ProductDetails entry = (ProductDetails) it2.next();
                    // str is reset to null for each product, so a product with no usable price
                    // clears its own label instead of inheriting the previous product's price.
                    String str = null;
                    // Uses the same hash-then-equals matching as kind 0, but maps product IDs to
                    // the price labels tvItem16 through tvItem20.
                    switch (entry.getProductId().hashCode()) {
                        case -937861698:
                            if (entry.getProductId().equals("cloudstorage_premium")) {
                                TextView textView18 = ((StorageMainBindingBase) fragment.getBinding()).tvItem18;
                                // Only the first offer and its first pricing phase are read. For
                                // example, an offer whose phase list is empty makes firstOrNull
                                // return null, so str stays null.
                                ProductDetails.SubscriptionOfferDetails subscriptionItem = entry.getSubscriptionOfferDetails() != null ? CollectionsKt.firstOrNull(entry.getSubscriptionOfferDetails()) : null;
                                if (subscriptionItem != null) {
                                    ProductDetails.PricingPhases subscriptionDetail = subscriptionItem.getPricingPhases();
                                    if (subscriptionDetail != null) {
                                        java.util.List<ProductDetails.PricingPhase> arrayList = subscriptionDetail.getPricingPhaseList();
                                        if (arrayList != null) {
                                            ProductDetails.PricingPhase planPrice = CollectionsKt.firstOrNull(arrayList);
                                            if (planPrice != null) {
                                                // The billing library's formatted price is already a
                                                // display string that includes the currency.
                                                str = planPrice.getFormattedPrice();
                                            }
                                        }
                                    }
                                }
                                // Passing null to setText shows empty text, so a product without a
                                // price blanks this label.
                                textView18.setText(str);
                                break;
                            } else {
                                break;
                            }
                        case -1968479141:
                            if (entry.getProductId().equals("cloudstorage_yearly_premium")) {
                                // Uses the same first-offer, first-phase lookup and writes the
                                // yearly premium price into tvItem20.
                                TextView textView20 = ((StorageMainBindingBase) fragment.getBinding()).tvItem20;
                                ProductDetails.SubscriptionOfferDetails subscriptionItem2 = entry.getSubscriptionOfferDetails() != null ? CollectionsKt.firstOrNull(entry.getSubscriptionOfferDetails()) : null;
                                if (subscriptionItem2 != null) {
                                    ProductDetails.PricingPhases subscriptionDetail2 = subscriptionItem2.getPricingPhases();
                                    if (subscriptionDetail2 != null) {
                                        java.util.List<ProductDetails.PricingPhase> arrayList2 = subscriptionDetail2.getPricingPhaseList();
                                        if (arrayList2 != null) {
                                            ProductDetails.PricingPhase planPrice2 = CollectionsKt.firstOrNull(arrayList2);
                                            if (planPrice2 != null) {
                                                str = planPrice2.getFormattedPrice();
                                            }
                                        }
                                    }
                                }
                                textView20.setText(str);
                                break;
                            } else {
                                break;
                            }
                        case -796406122:
                            if (entry.getProductId().equals("cloudstorage_yearly_classic")) {
                                // Uses the same lookup and writes the yearly classic price into
                                // tvItem19.
                                TextView textView19 = ((StorageMainBindingBase) fragment.getBinding()).tvItem19;
                                ProductDetails.SubscriptionOfferDetails subscriptionItem3 = entry.getSubscriptionOfferDetails() != null ? CollectionsKt.firstOrNull(entry.getSubscriptionOfferDetails()) : null;
                                if (subscriptionItem3 != null) {
                                    ProductDetails.PricingPhases subscriptionDetail3 = subscriptionItem3.getPricingPhases();
                                    if (subscriptionDetail3 != null) {
                                        java.util.List<ProductDetails.PricingPhase> arrayList3 = subscriptionDetail3.getPricingPhaseList();
                                        if (arrayList3 != null) {
                                            ProductDetails.PricingPhase planPrice3 = CollectionsKt.firstOrNull(arrayList3);
                                            if (planPrice3 != null) {
                                                str = planPrice3.getFormattedPrice();
                                            }
                                        }
                                    }
                                }
                                textView19.setText(str);
                                break;
                            } else {
                                break;
                            }
                        case 234211321:
                            if (entry.getProductId().equals("cloudstorage_classic")) {
                                // Uses the same lookup and writes the monthly classic price into
                                // tvItem17.
                                TextView textView17 = ((StorageMainBindingBase) fragment.getBinding()).tvItem17;
                                ProductDetails.SubscriptionOfferDetails subscriptionItem4 = entry.getSubscriptionOfferDetails() != null ? CollectionsKt.firstOrNull(entry.getSubscriptionOfferDetails()) : null;
                                if (subscriptionItem4 != null) {
                                    ProductDetails.PricingPhases subscriptionDetail4 = subscriptionItem4.getPricingPhases();
                                    if (subscriptionDetail4 != null) {
                                        java.util.List<ProductDetails.PricingPhase> arrayList4 = subscriptionDetail4.getPricingPhaseList();
                                        if (arrayList4 != null) {
                                            ProductDetails.PricingPhase planPrice4 = CollectionsKt.firstOrNull(arrayList4);
                                            if (planPrice4 != null) {
                                                str = planPrice4.getFormattedPrice();
                                            }
                                        }
                                    }
                                }
                                textView17.setText(str);
                                break;
                            } else {
                                break;
                            }
                        case 1719201699:
                            if (entry.getProductId().equals("cloudstorage_monthly_basic")) {
                                // Uses the same lookup and writes the monthly basic price into
                                // tvItem16.
                                TextView textView16 = ((StorageMainBindingBase) fragment.getBinding()).tvItem16;
                                ProductDetails.SubscriptionOfferDetails subscriptionItem5 = entry.getSubscriptionOfferDetails() != null ? CollectionsKt.firstOrNull(entry.getSubscriptionOfferDetails()) : null;
                                if (subscriptionItem5 != null) {
                                    ProductDetails.PricingPhases subscriptionDetail5 = subscriptionItem5.getPricingPhases();
                                    if (subscriptionDetail5 != null) {
                                        java.util.List<ProductDetails.PricingPhase> arrayList5 = subscriptionDetail5.getPricingPhaseList();
                                        if (arrayList5 != null) {
                                            ProductDetails.PricingPhase planPrice5 = CollectionsKt.firstOrNull(arrayList5);
                                            if (planPrice5 != null) {
                                                str = planPrice5.getFormattedPrice();
                                            }
                                        }
                                    }
                                }
                                textView16.setText(str);
                                break;
                            } else {
                                break;
                            }
                    }
                }
                return unit;
            case 3:
                View it3 = (View) obj;
                // A null clicked view throws at this parameter check before any navigation
                // happens.
                Intrinsics.checkNotNullParameter(it3, "it");
                // Navigates to the web view destination with no arguments and no navigation
                // options.
                NavHostFragment.findNavController(fragment).navigate(R.id.webviewFragment, null, null);
                return unit;
            case 4:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // getActivity returns null once the fragment is detached, so a click arriving late
                // does nothing.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // A selected plan that appears in subscriptionSkus opens the store
                    // subscriptions page instead of starting a new purchase. Any other plan id
                    // goes to the billing client.
                    if (PlanSkus.subscriptionSkus.contains(fragment.selectedPlanId)) {
                        // A failure to start the activity, for example when no app handles the
                        // view intent, is caught and its stack trace printed, so the click does
                        // not crash the screen.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse("http://play.google.com/store/account/subscriptions"));
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The purchase goes through the view model's billing client, passing the
                        // hosting activity and the selected plan id.
                        fragment.getViewModel().billingClient.buy(activity, fragment.selectedPlanId);
                    }
                }
                return unit;
            // Any kind other than 0 to 4 lands here and opens the subscriptions page with no plan
            // check, unlike kind 4.
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                Activity activity2 = fragment.getActivity();
                // A detached fragment has no activity, so nothing is started and the branch just
                // returns Unit.
                if (activity2 != null) {
                    try {
                        Intent intent2 = new Intent();
                        intent2.setAction("android.intent.action.VIEW");
                        intent2.setData(Uri.parse("http://play.google.com/store/account/subscriptions"));
                        activity2.startActivity(intent2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return unit;
        }
    }
}
