package app.billing

/** Runs after the in-app product query: starts the subscription queries (step 0 first). */
class ProductsQueryCallback(private val controller: BillingController, private val step: Int) : () -> Unit {
    override fun invoke() {
        SubscriptionQueryTask(controller, step).invoke()
    }
}
