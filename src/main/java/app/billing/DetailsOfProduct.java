package app.billing;


import kotlin.jvm.internal.Intrinsics;

/**
 * Product data where every field may be null; equality and hashing treat null as a value of its
 * own.
 */
public final class DetailsOfProduct {

    /** The title of the product. */
    public final String productTitle;

    /** The description of the product. */
    public final String productDescription;

    /** The price of the product as a formatted string. */
    public final String productPrice;

    /** The price of the product as a number. */
    public final Double productPriceAmount;

    /** The currency code of the price. */
    public final String productCurrencyCode;

    /**
     * Default constructor for DetailsOfProduct.
     *
     * @param productTitle the title of the product.
     * @param productDescription the description of the product.
     * @param productPrice the price of the product as a formatted string.
     * @param productPriceAmount the price of the product as a number.
     * @param productCurrencyCode the currency code of the price.
     */
    public DetailsOfProduct(String productTitle, String productDescription, String productPrice, Double productPriceAmount, String productCurrencyCode) {
        // Stores the arguments as given, with no checks.
        this.productTitle = productTitle;
        this.productDescription = productDescription;
        this.productPrice = productPrice;
        this.productPriceAmount = productPriceAmount;
        this.productCurrencyCode = productCurrencyCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailsOfProduct)) {
            return false;
        }
        DetailsOfProduct o = (DetailsOfProduct) other;
        if (!Intrinsics.areEqual(this.productTitle, o.productTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDescription, o.productDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productPrice, o.productPrice)) {
            return false;
        }
        // The amount is a boxed Double, so null is allowed and is distinct from zero.
        if (!Intrinsics.areEqual(this.productPriceAmount, o.productPriceAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productCurrencyCode, o.productCurrencyCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash, with each null field counting as 0. Example: with all five
        // fields null, the result is 0.
        int result;
        String title = this.productTitle;
        result = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.productDescription;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String price = this.productPrice;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        Double priceAmount = this.productPriceAmount;
        // Double.hashCode mixes the bits of the value, so 0.0 and -0.0 hash differently.
        result = (result + (priceAmount == null ? 0 : priceAmount.hashCode())) * 31;
        String currencyCode = this.productCurrencyCode;
        return result + (currencyCode != null ? currencyCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The first label is written "ProductTitle", unlike the field name; any output parser must
        // expect that spelling.
        return "DetailsOfProduct(ProductTitle=" + this.productTitle + ", productDescription=" + this.productDescription + ", productPrice=" + this.productPrice + ", productPriceAmount=" + this.productPriceAmount + ", productCurrencyCode=" + this.productCurrencyCode + ')';
    }
}
