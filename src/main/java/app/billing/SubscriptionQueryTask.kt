/*
 * Chains billing queries by step number: step 0 queries the first product list and hands over a
 * task for step 1, step 1 does the same with the second list and step 2, and any other step
 * launches a coroutine. That coroutine waits for the connection, then queries subscription
 * purchases with a ResultDispatcher built from 9, the controller and a new list.
 */
package app.billing

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.dispatch3.ResultDispatcher
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.jvm.functions.Function0

// Runs the subscription queries one step after another, then loads the owned subscriptions.
class SubscriptionQueryTask(controller: BillingController, step: Int) : () -> Unit {
    /**
     * Values other than 0 and 1 select the purchase query.
     */
    val kind = step
    val manager = controller
    override fun invoke() {
        when (kind) {
            0 -> {
                BillingController.queryProductDetails(
                    manager, manager.firstProducts, "subs",
                    SubscriptionQueryTask(manager, 1)
                )
            }
            1 -> {
                BillingController.queryProductDetails(
                    manager, manager.secondProducts, "subs",
                    SubscriptionQueryTask(manager, 2)
                )
            }
            else -> {
                // The coroutine is launched in GlobalScope, so it is not tied to any lifecycle.
                GlobalScope.launch {
                    BillingController.awaitConnection(manager)
                    val arrayList = ArrayList<Any>()
                    // A missing client throws inside the coroutine, after the connection wait.
                    val client = manager.mBillingClient ?: throw UninitializedPropertyAccessException("mBillingClient")
                    val queryParams = QueryPurchasesParams.newBuilder()
                    queryParams.setProductType("subs")
                    client.queryPurchasesAsync(queryParams.build(), ResultDispatcher(9, manager, arrayList))
                }
            }
        }
    }
}
