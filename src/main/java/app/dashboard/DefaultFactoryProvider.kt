package app.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.util.common.AppUtils

/**
 * Acts as a `() -> ViewModelProvider.Factory`, so the factory is looked up only when invoke is
 * called.
 */
class DefaultFactoryProvider (
    val fragment: Fragment,
    val storeOwner: Lazy<ViewModelStoreOwner>,
    val variant: Int) : Function0<ViewModelProvider.Factory> {


    override fun invoke(): ViewModelProvider.Factory {
        return defaultViewModelFactory()
    }

    /**
     * Returns the store owner's default factory, or the fragment's default factory when the owner has none.
     */
    fun defaultViewModelFactory(): ViewModelProvider.Factory {
        val storeOwner = AppUtils.unwrapViewModel(storeOwner)

        // Only owners implementing HasDefaultViewModelProviderFactory expose a default factory; a
        // null one also falls through to the fragment's.
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            val hasDefaultFactoryFactory: ViewModelProvider.Factory? = storeOwner.defaultViewModelProviderFactory
            hasDefaultFactoryFactory?.let {
                return hasDefaultFactoryFactory
            }
        }
        // Falls back to the fragment's default factory.
        return fragment.defaultViewModelProviderFactory
    }


}
