package app.callbacks

import app.billing.BillingController
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * Answer to the details query made by buy: caches every product's details, then hands the
 * details of [sku] (null when the store did not return it) to [onResponse].
 */
class SkuDetailsListener(
    private val controller: BillingController,
    private val onResponse: (Any?) -> Unit,
    private val sku: String,
    private val kind: Int,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        controller.log("buy. onProductDetailsResponse: ${billingResult.responseCode}")
        for (details in productDetailsList) {
            controller.productDetailsMap[details.productId] = details
        }
        onResponse(productDetailsList.firstOrNull { it.productId == sku })
    }
}
