/*
 * Suspends the caller for 150 ms without blocking its thread.
 */
package app.cloudfiles

import kotlinx.coroutines.delay

suspend fun delayStep() {
    delay(150L)
}
