// Bridge: the name the selection tabs give androidx.lifecycle's repeatOnLifecycle (E). R8 merged
// the app's free upload limit into the same class (a_3, in KB): the dashboard sets 2,000,000, a
// watched rewarded ad raises it to 5,000,000, and the pager screen reads it.
package com.bumptech.glide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

object f_2 {
    @JvmField
    var a_3 = 2000000L

    /** Runs block each time owner is at least state, as LifecycleOwner.repeatOnLifecycle does. */
    @JvmStatic
    suspend fun E(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) = owner.repeatOnLifecycle(state, block)
}
