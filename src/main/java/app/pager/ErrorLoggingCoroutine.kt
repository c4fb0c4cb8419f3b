package app.pager

import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block]; an exception is printed and, unless it is a cancellation, reported.
 */
class ErrorLoggingCoroutine(
    private val block: suspend CoroutineScope.() -> Unit,
    private val viewModel: ViewPagerViewModel
) {

    suspend fun CoroutineScope.execute() {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()

            // Cancellations are printed but not reported. On the JVM, the coroutine
            // CancellationException is this same type.
            if (e !is CancellationException) {
                ErrorReporter.report(e)
            }
        }
    }
}
