/*
 * Supplies creation extras for building view models from a lazily resolved owner. When the owner
 * implements HasDefaultViewModelProviderFactory, its default extras are used; otherwise
 * CreationExtras.Empty is returned.
 */
package app.dashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.common.AppUtils

/** Supplies the owner's default creation extras, or empty extras when the owner has no default factory. */
class CreationExtrasSupplier(private val lazyOwner: Lazy<ViewModelStoreOwner>, private val caseId: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Every caseId, including unmatched ones, runs the same lookup, so the case value never
        // changes the result.
        return when (caseId) {
            0 -> (AppUtils.resolveOwner(lazyOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
            1 -> (AppUtils.resolveOwner(lazyOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
            2 -> (AppUtils.resolveOwner(lazyOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
            else -> (AppUtils.resolveOwner(lazyOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
