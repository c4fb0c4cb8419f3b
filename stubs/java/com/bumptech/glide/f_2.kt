// Bridge: the name the selection tabs give androidx.lifecycle's repeatOnLifecycle (E).
package com.bumptech.glide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

object f_2 {
    /** Runs block each time owner is at least state, as LifecycleOwner.repeatOnLifecycle does. */
    @JvmStatic
    suspend fun E(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) = owner.repeatOnLifecycle(state, block)
}
