/*
 * Returns the viewModelStore of the owner resolved through AppUtils.resolveOwner on each call, so
 * the Lazy owner is only resolved once a store is requested.
 */
package app.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.util.common.AppUtils

/** Supplies the [ViewModelStore] of the lazily resolved owner. */
class ViewModelStoreSupplier(private val lazyOwner: Lazy<ViewModelStoreOwner>, private val caseId: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // All four branches are identical, so caseId has no effect on which store is returned.
        return when (caseId) {
            0 -> AppUtils.resolveOwner(lazyOwner).viewModelStore
            1 -> AppUtils.resolveOwner(lazyOwner).viewModelStore
            2 -> AppUtils.resolveOwner(lazyOwner).viewModelStore
            else -> AppUtils.resolveOwner(lazyOwner).viewModelStore
        }
    }
}
