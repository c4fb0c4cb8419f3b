/*
 * Groups single-argument callbacks selected by actionId, each casting its argument to the type
 * that case expects and returning Unit. Cases 0, 1, 8, 11, 12 and 14 print the argument's stack
 * trace, with 0, 1, 11 and 12 also emitting null on EventBus; case 2 prints too but clears
 * PlanSkus.initialized instead of emitting. The remaining cases copy data into shared static
 * state. Selected files go to SelectedFiles, plan names become SKU strings in PlanSkus.planSkus,
 * the first key entry's fields go to AppConstants and a product price goes into a static tag.
 */
package app.guestlogin;

import android.util.Log;

import app.billing.PlanSkus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import global.cloud.storage.models.AllFiles;
import global.cloud.storage.network.get_user.Packages;
import global.cloud.storage.network.get_user.UserProfileResponse;
import global.cloud.storage.ui.cloud.files.CloudFilesFragment;
import global.cloud.storage.ui.dashboard.CloudMainDashboard;
import global.cloud.storage.ui.dashboard.Keys;
import global.cloud.storage.ui.splash.SplashScreenFragment;
import global.cloud.storage.utils.AppConstants;
import global.cloud.storage.utils.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import okhttp3.ResponseBody;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;


import selection.SelectedFiles;

public final class SelectionResetAction implements Function1<Object, Object> {
    // Selects which of the callbacks sharing this class runs
    public final int actionId;

    public SelectionResetAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The same Unit instance is the result of every case, including ids with no case.
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            // Cases 0 and 1 differ only in the cast: 1 requires an Exception, 0 any Throwable;
            // both print before emitting, the reverse of cases 11 and 12.
            case 0:
                ((Throwable) obj).printStackTrace();
                EventBus.emitEvent(null);
                return unit;
            case 1:
                ((Exception) obj).printStackTrace();
                EventBus.emitEvent(null);
                return unit;
            case 2:
                Throwable error = (Throwable) obj;
                // Unlike the other error cases, nothing is emitted on EventBus here; only the flag
                // is cleared and the trace printed.
                PlanSkus.initialized = false;
                error.printStackTrace();
                return unit;
            case 3:
                int i = CloudFilesFragment.INITIAL_INDEX;
                List<AllFiles> files = (List) obj;
                // A null list throws NullPointerException here, leaving SelectedFiles unchanged.
                Intrinsics.checkNotNull(files);
                ArrayList<AllFiles> selected = new ArrayList<>();
                // Keeps selected files in their original order: for [a selected, b, c selected]
                // the result is [a, c], and an empty or all-unselected list gives an empty result.
                for (AllFiles file : files) {
                    if (file.isSelected()) {
                        selected.add(file);
                    }
                }
                // A new list is built on each call and passed whole, even when empty.
                SelectedFiles.update(selected);
                return unit;
            case 4:
                int i2 = CloudFilesFragment.INITIAL_INDEX;
                ArrayList it3 = (ArrayList) obj;
                // Only checks the list for null; a valid list has no effect.
                Intrinsics.checkNotNullParameter(it3, "it");
                return unit;
            case 5:
                int i3 = CloudMainDashboard.defaultFlag;
                List<Packages> packages = ((UserProfileResponse) obj).getPackages();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(packages, 10));
                Iterator it4 = packages.iterator();
                while (it4.hasNext()) {
                    String packageName = ((Packages) it4.next()).getPackageName();
                    if (packageName != null) {
                        // A String switch matches exactly and case-sensitively, so "Yearly
                        // Premium" adds PREMIUM_YEARLY_ACTIVE while "premium" or an unlisted name
                        // adds nothing; a null name is skipped before the switch.
                        switch (packageName) {
                            case "Yearly Classic":
                                PlanSkus.planSkus.add("CLASSIC_YEARLY_ACTIVE");
                                break;
                            case "Classic":
                                PlanSkus.planSkus.add("CLASSIC_MONTHLY_ACTIVE");
                                break;
                            case "Monthly Basic":
                                PlanSkus.planSkus.add("BASIC_MONTHLY_ACTIVE");
                                break;
                            case "Yearly Premium":
                                PlanSkus.planSkus.add("PREMIUM_YEARLY_ACTIVE");
                                break;
                            case "Premium":
                                PlanSkus.planSkus.add("PREMIUM_MONTHLY_ACTIVE");
                                break;
                        }
                    }
                    arrayList.add(unit);
                }
                return unit;
            case 6:
                int i4 = CloudMainDashboard.defaultFlag;
                ArrayList<Keys> it5 = (ArrayList) obj;
                Intrinsics.checkNotNull(it5);
                // An empty list leaves all four AppConstants values as they were; otherwise only
                // the first key supplies the three names, while the whole list becomes
                // currentKeys.
                if (!it5.isEmpty()) {
                    // String.valueOf turns a null field into the text "null", so a first key with
                    // no date sets currentDateName to "null".
                    AppConstants.currentIvKeyName = String.valueOf(((Keys) CollectionsKt.first(it5)).getIvKey());
                    AppConstants.currentSpaceName = String.valueOf(((Keys) CollectionsKt.first(it5)).getSpaceKey());
                    AppConstants.currentDateName = String.valueOf(((Keys) CollectionsKt.first(it5)).getDate());
                    AppConstants.currentKeys = it5;
                }
                return unit;
            case 7:
                // The body is only cast; an argument of another type throws ClassCastException,
                // otherwise nothing happens.
                ResponseBody body = (ResponseBody) obj;
                return unit;
            case 8:
                ((Throwable) obj).printStackTrace();
                return unit;
            case 9:
                Iterable<ProductDetails> iterable = (ArrayList) obj;
                Intrinsics.checkNotNull(iterable);
                // Every product with this id overwrites defaultTag, so the last match wins; with
                // no match, defaultTag keeps its old value.
                for (ProductDetails subscriptionEntry : iterable) {
                    if (Intrinsics.areEqual(subscriptionEntry.getProductId(), "cloudstorage_premium")) {
                        List items = subscriptionEntry.getSubscriptionOfferDetails();
                        ProductDetails.SubscriptionOfferDetails subscriptionItem;
                        ProductDetails.PricingPhases subscriptionDetail;
                        List prices;
                        ProductDetails.PricingPhase price;
                        String value;
                        // Price of the first pricing entry of the first offer, if every step exists
                        if (items != null && (subscriptionItem = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(items)) != null
                                && (subscriptionDetail = subscriptionItem.getPricingPhases()) != null
                                && (prices = subscriptionDetail.getPricingPhaseList()) != null
                                && (price = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(prices)) != null) {
                            value = price.getFormattedPrice();
                        } else {
                            value = null;
                        }
                        // When any step of the chain is missing, value is null and the tag becomes
                        // the text "null".
                        com.bumptech.glide.AppHelpers.defaultTag = String.valueOf(value);
                    }
                }
                return unit;
            case 10:
                // Uses the same name-to-SKU mapping as case 5, but the argument is the package
                // list itself rather than a profile response; a null list throws
                // NullPointerException at the check.
                Iterable<Packages> packages2 = (ArrayList) obj;
                Intrinsics.checkNotNull(packages2);
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(packages2, 10));
                for (Packages packages3 : packages2) {
                    String packageName2 = packages3.getPackageName();
                    if (packageName2 != null) {
                        switch (packageName2) {
                            case "Yearly Classic":
                                PlanSkus.planSkus.add("CLASSIC_YEARLY_ACTIVE");
                                break;
                            case "Classic":
                                PlanSkus.planSkus.add("CLASSIC_MONTHLY_ACTIVE");
                                break;
                            case "Monthly Basic":
                                PlanSkus.planSkus.add("BASIC_MONTHLY_ACTIVE");
                                break;
                            case "Yearly Premium":
                                PlanSkus.planSkus.add("PREMIUM_YEARLY_ACTIVE");
                                break;
                            case "Premium":
                                PlanSkus.planSkus.add("PREMIUM_MONTHLY_ACTIVE");
                                break;
                        }
                    }
                    arrayList5.add(unit);
                }
                return unit;
            case 11:
                // Cases 11 and 12 emit null before printing, and differ only in whether the
                // argument must be an Exception.
                EventBus.emitEvent(null);
                ((Throwable) obj).printStackTrace();
                return unit;
            case 12:
                EventBus.emitEvent(null);
                ((Exception) obj).printStackTrace();
                return unit;
            case 13:
                try {
                    // string() reads the entire body; an IOException while reading leaves invoke
                    // through sneakyThrow instead of being caught.
                    Log.d("test_package", "userPurchasedCompletedListener: upgradingPackages " + ((ResponseBody) obj).string());
                } catch (IOException readError) {
                    // The throw keyword only satisfies Java's flow analysis; sneakyThrow throws by
                    // itself, so the return below is not reached on this path.
                    throw sneakyThrow(readError);
                }
                return unit;
            case 14:
                ((Throwable) obj).printStackTrace();
                return unit;
            default:
                // Kinds 15 and up are library lambdas, kept out of the build in
                // SelectionResetLibraryActions.
                return unit;
        }
    }

    // Rethrows a checked exception unchanged, as invoke declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the throwable leaves with its
        // original type.
        throw (T) thrown;
    }
}
