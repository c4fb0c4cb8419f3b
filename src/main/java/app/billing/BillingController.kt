package app.billing

import android.content.Context
import android.util.Base64
import android.util.Log
import app.dispatch3.ResultDispatcher
import app.listeners.ListenerConfig
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.delay

/**
 * The billing service behind [IapConnector]: holds the client and the product ids, queries
 * product details and owned subscriptions, and takes purchase updates. A purchase is accepted only
 * when its signature verifies against [base64Key].
 */
class BillingController(
    @JvmField val context: Context?,
    nonConsumableKeys: List<String>,
    consumableKeys: List<String>,
    subscriptionKeys: List<String>,
    @JvmField val detailsListener: ListenerConfig,
    @JvmField val purchaseListener: ListenerConfig,
) : StateNotifier(), PurchasesUpdatedListener {

    @JvmField var base64Key: String? = null
    @JvmField var mBillingClient: BillingClient? = null
    @JvmField var initialized = false
    @JvmField val inAppProductIds: List<String> = nonConsumableKeys
    @JvmField val firstProducts: List<String> = consumableKeys
    @JvmField val secondProducts: List<String> = subscriptionKeys

    /** Details by product id, filled by the details queries and read by buy. */
    @JvmField val productDetailsMap = HashMap<String, ProductDetails?>()

    fun log(message: String) {
        Log.d("GoogleBillingService", message)
    }

    fun isSkuReady(sku: String): Boolean = productDetailsMap.containsKey(sku) && productDetailsMap[sku] != null

    /** Publishes the prices of the queried products; the plan screens read them from the details. */
    fun publishPrices(prices: Map<String, DetailsOfProduct>) {
        log("updatePrices: $prices")
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        log("onPurchasesUpdated: responseCode:${billingResult.responseCode} debugMessage: ${billingResult.debugMessage}")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { processPurchase(it) }
            BillingClient.BillingResponseCode.USER_CANCELED -> log("onPurchasesUpdated: User canceled the purchase")
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> log("onPurchasesUpdated: The user already owns this item")
            else -> log("onPurchasesUpdated: ${billingResult.debugMessage}")
        }
    }

    private fun processPurchase(purchase: Purchase) {
        if (!isSignatureValid(purchase)) {
            log("processPurchases. Signature is not valid for: $purchase")
            return
        }
        val client = mBillingClient ?: return
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            client.acknowledgePurchase(params) { result -> log("acknowledgePurchase: ${result.responseCode}") }
        }
        // The owned subscriptions are read again, so the screens get the new plan.
        SubscriptionQueryTask(this, 2).invoke()
    }

    private fun isSignatureValid(purchase: Purchase): Boolean = try {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT)))
        val verifier = Signature.getInstance("SHA1withRSA")
        verifier.initVerify(key)
        verifier.update(purchase.originalJson.toByteArray())
        verifier.verify(Base64.decode(purchase.signature, Base64.DEFAULT))
    } catch (e: Exception) {
        log("isSignatureValid: ${e.message}")
        false
    }

    companion object {
        /** Suspends while the client is still connecting. */
        @JvmStatic
        suspend fun connect(controller: BillingController) {
            while (controller.mBillingClient?.connectionState == BillingClient.ConnectionState.CONNECTING) {
                delay(50)
            }
        }

        @JvmStatic
        suspend fun awaitConnection(controller: BillingController) {
            connect(controller)
        }

        /**
         * Queries the details of [productIds] under [type]; [next] runs after the answer, or at
         * once when there is nothing to query.
         */
        @JvmStatic
        fun queryProductDetails(controller: BillingController, productIds: List<String>, type: String, next: () -> Unit) {
            val client = controller.mBillingClient
            if (productIds.isEmpty() || client == null || !client.isReady) {
                controller.log("queryProductDetails. Nothing to query or the client is not ready.")
                next()
                return
            }
            val products = productIds.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            client.queryProductDetailsAsync(params, ResultDispatcher(9, controller, next))
        }
    }
}
