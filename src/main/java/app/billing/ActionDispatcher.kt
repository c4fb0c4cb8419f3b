package app.billing

import androidx.lifecycle.Observer
import global.cloud.storage.utils.OneTimeLiveData

/**
 * Small callbacks of several screens in one class; kind picks the body, a and b are what it
 * captured.
 */
class ActionDispatcher(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // OneTimeLiveData: only the first observer after a new value receives it.
        22 -> {
            if ((a as OneTimeLiveData<Any?>).pending.compareAndSet(true, false)) {
                (b as Observer<Any?>).onChanged(arg)
            }
            Unit
        }

        else -> throw IllegalStateException("ActionDispatcher kind $kind")
    }
}
