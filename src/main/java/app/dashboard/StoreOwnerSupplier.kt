/*
 * Wraps an owner-producing function so that each invocation calls it again and returns its result.
 * Every caseId takes the same path, so the case value never changes the outcome.
 */
package app.dashboard

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStoreOwner] produced by the given owner producer. */
class StoreOwnerSupplier(ownerProducer: () -> ViewModelStoreOwner, private val caseId: Int) : () -> ViewModelStoreOwner {
    private val supplier: () -> ViewModelStoreOwner = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return when (caseId) {
            0 -> supplier()
            1 -> supplier()
            2 -> supplier()
            else -> supplier()
        }
    }
}
