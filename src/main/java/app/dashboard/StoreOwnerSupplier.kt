package app.dashboard

import androidx.fragment.app.z1_2
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStoreOwner] produced by the given owner producer. */
class StoreOwnerSupplier(ownerProducer: z1_2, private val caseId: Int) : () -> ViewModelStoreOwner {
    private val supplier: () -> ViewModelStoreOwner = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        // Every caseId returns the same producer result. The id changes nothing here.
        return when (caseId) {
            0 -> supplier()
            1 -> supplier()
            2 -> supplier()
            else -> supplier()
        }
    }
}
