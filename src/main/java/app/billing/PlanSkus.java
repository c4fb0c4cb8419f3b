/*
 * Static, process-wide state: two insertion-ordered SKU sets, a flag, and isKnownPlan, which
 * matches five plan names exactly and case-sensitively; null or any other string returns false.
 */
package app.billing;


import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

/**
 * SKU sets and the names of the known plans.
 */
public final class PlanSkus {
    public static final LinkedHashSet planSkus = new LinkedHashSet();
    public static final LinkedHashSet subscriptionSkus = new LinkedHashSet();
    public static boolean initialized = false;

    public static boolean isKnownPlan(String sku) {
        return Intrinsics.areEqual(sku, "Monthly Basic")
                || Intrinsics.areEqual(sku, "Classic")
                || Intrinsics.areEqual(sku, "Premium")
                || Intrinsics.areEqual(sku, "Yearly Classic")
                || Intrinsics.areEqual(sku, "Yearly Premium");
    }


}
