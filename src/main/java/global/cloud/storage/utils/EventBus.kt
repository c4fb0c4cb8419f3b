package global.cloud.storage.utils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide flags and a shared event stream: the listing and profile loaders emit here, the
 * dashboard collects sharedEvents to refresh.
 */
object EventBus {
    @JvmField var isVisible = false
    @JvmField var isEnabled = false
    @JvmField var isFetchStarted = false

    private val events = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 8)

    @JvmField val sharedEvents: SharedFlow<Any?> = events.asSharedFlow()

    @JvmStatic
    fun emitEvent(value: Any?) {
        events.tryEmit(value)
    }
}
