package app.billing

import androidx.lifecycle.Observer
import global.cloud.storage.utils.OneTimeLiveData

/**
 * One callback class for several screens; [kind] picks the behaviour and the types of [a] and
 * [b]: 22 delivers a one-time value (live data, observer).
 */
class ActionDispatcher @JvmOverloads constructor(private val kind: Int, private val a: Any? = null, private val b: Any? = null) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            // OneTimeLiveData: only the first observer after a new value receives it.
            22 -> {
                if ((a as OneTimeLiveData<Any?>).pending.compareAndSet(true, false)) {
                    (b as Observer<Any?>).onChanged(arg)
                }
            }

            else -> throw IllegalStateException("ActionDispatcher kind $kind")
        }
    }
}
