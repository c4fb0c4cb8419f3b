package app.cloudfiles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Suspends the launching coroutine for a short moment.
val runDelayedTask: suspend CoroutineScope.() -> Unit = {
    delay(150L)
}
