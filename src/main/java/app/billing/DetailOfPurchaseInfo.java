/*
 * Immutable value holding the fields of one purchase, with equals, hashCode and toString built
 * over all twelve fields in declaration order. Instances compare by value, so two separately built
 * copies of the same purchase are equal and hash alike. Only the order ID and account identifiers
 * may be null; hashCode dereferences every other reference field directly.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.AccountIdentifiers;

/**
 * A data class that stores details about a purchase.
 */
public final class DetailOfPurchaseInfo {

    /** The state of the purchase. */
    public final int stateOfPurchase;

    /** Developer-specified payload of the purchase. */
    public final String payloadOfDeveloper;

    /** Whether the purchase has been acknowledged. */
    public final boolean purchaseOfAcknowledged;

    /** Whether the purchase renews automatically. */
    public final boolean purchaseAutoRenewing;

    /** The order ID of the purchase; may be null. */
    public final String purchaseOrderId;

    /** The original JSON of the purchase. */
    public final String originalJson;

    /** The package name of the purchase. */
    public final String purchasePackageName;

    /** The time of the purchase. */
    public final long purchaseTime;

    /** The token of the purchase. */
    public final String tokenOfPurchase;

    /** The signature of the purchase. */
    public final String purchaseSignature;

    /** The SKU of the purchased product. */
    public final String sku;

    /** The account identifiers of the purchase; may be null. */
    public final AccountIdentifiers purchaseAccountIdentifiers;

    /**
     * Stores every argument as given, with no copying or validation; callers must pass non-null
     * strings for all reference fields except the order ID and account identifiers, or hashCode
     * throws NullPointerException.
     */
    public DetailOfPurchaseInfo(int stateOfPurchase, String payloadOfDeveloper, boolean purchaseOfAcknowledged, boolean purchaseAutoRenewing, String purchaseOrderId, String originalJson, String purchasePackageName, long purchaseTime, String tokenOfPurchase, String purchaseSignature, String sku, AccountIdentifiers purchaseAccountIdentifiers) {
        this.stateOfPurchase = stateOfPurchase;
        this.payloadOfDeveloper = payloadOfDeveloper;
        this.purchaseOfAcknowledged = purchaseOfAcknowledged;
        this.purchaseAutoRenewing = purchaseAutoRenewing;
        this.purchaseOrderId = purchaseOrderId;
        this.originalJson = originalJson;
        this.purchasePackageName = purchasePackageName;
        this.purchaseTime = purchaseTime;
        this.tokenOfPurchase = tokenOfPurchase;
        this.purchaseSignature = purchaseSignature;
        this.sku = sku;
        this.purchaseAccountIdentifiers = purchaseAccountIdentifiers;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof DetailOfPurchaseInfo)) {
            return false;
        }
        DetailOfPurchaseInfo otherPurchaseDetails = (DetailOfPurchaseInfo) other;
        // Fields are compared in declaration order and the first mismatch returns false;
        // primitives use ==, references use Intrinsics.areEqual, which treats two nulls as equal.
        if (this.stateOfPurchase != otherPurchaseDetails.stateOfPurchase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payloadOfDeveloper, otherPurchaseDetails.payloadOfDeveloper)) {
            return false;
        }
        if (this.purchaseOfAcknowledged != otherPurchaseDetails.purchaseOfAcknowledged) {
            return false;
        }
        if (this.purchaseAutoRenewing != otherPurchaseDetails.purchaseAutoRenewing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseOrderId, otherPurchaseDetails.purchaseOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalJson, otherPurchaseDetails.originalJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasePackageName, otherPurchaseDetails.purchasePackageName)) {
            return false;
        }
        if (this.purchaseTime != otherPurchaseDetails.purchaseTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenOfPurchase, otherPurchaseDetails.tokenOfPurchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseSignature, otherPurchaseDetails.purchaseSignature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, otherPurchaseDetails.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseAccountIdentifiers, otherPurchaseDetails.purchaseAccountIdentifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the state and, for each later field, adds its hash and then multiplies by
        // 31. Example: state 1 and payload "a" (hash 97) give (97 + 1*31)*31 = 3968, then
        // acknowledged false (Boolean hash 1237) gives (1237 + 3968)*31 = 161355. Int overflow
        // wraps silently, which does not matter for hashing.
        int result = Integer.hashCode(this.stateOfPurchase);
        result = (this.payloadOfDeveloper.hashCode() + result * 31) * 31;
        result = (Boolean.hashCode(this.purchaseOfAcknowledged) + result) * 31;
        result = (Boolean.hashCode(this.purchaseAutoRenewing) + result) * 31;
        String orderId = this.purchaseOrderId;
        // A null order ID contributes 0, keeping hashCode consistent with equals, which treats two
        // null order IDs as equal.
        result = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;
        result = (this.originalJson.hashCode() + result) * 31;
        result = (this.purchasePackageName.hashCode() + result) * 31;
        // Long.hashCode XORs the high and low 32 bits, so times that differ only in their upper
        // bits still change the hash.
        result = (Long.hashCode(this.purchaseTime) + result) * 31;
        result = (this.tokenOfPurchase.hashCode() + result) * 31;
        result = (this.purchaseSignature.hashCode() + result) * 31;
        result = (this.sku.hashCode() + result) * 31;
        AccountIdentifiers accountIdentifiers = this.purchaseAccountIdentifiers;
        // The last field is added without a trailing multiply, and a null account identifier
        // contributes 0, as the order ID does.
        return result + (accountIdentifiers == null ? 0 : accountIdentifiers.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field verbatim, including the original JSON and signature, so the output
        // grows with the JSON length.
        return "DetailOfPurchaseInfo(stateOfPurchase=" + this.stateOfPurchase + ", payloadOfDeveloper=" + this.payloadOfDeveloper + ", purchaseOfAcknowledged=" + this.purchaseOfAcknowledged + ", purchaseAutoRenewing=" + this.purchaseAutoRenewing + ", purchaseOrderId=" + this.purchaseOrderId + ", originalJson=" + this.originalJson + ", purchasePackageName=" + this.purchasePackageName + ", purchaseTime=" + this.purchaseTime + ", tokenOfPurchase=" + this.tokenOfPurchase + ", purchaseSignature=" + this.purchaseSignature + ", sku=" + this.sku + ", purchaseAccountIdentifiers=" + this.purchaseAccountIdentifiers + ")";
    }
}
