/*
 * Suspends the caller until the controller's billing connection is awaited.
 */
package app.billing

suspend fun connectionWaitCoroutine(controller: BillingController) {
    BillingController.awaitConnection(controller)
}
