package global.cloud.storage.utils

import android.content.Context
import android.net.TrafficStats
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Samples the device's network byte counters every [intervalMs] and reports download and upload speeds. */
class NetworkSpeedMonitor(val context: Context) {
    @JvmField var lastRxBytes = TrafficStats.getTotalRxBytes()
    @JvmField var lastTxBytes = TrafficStats.getTotalTxBytes()
    @JvmField val intervalMs = 1000L
    var job: Job? = null

    fun start(onSpeed: (String, String) -> Unit, onError: (Throwable?) -> Unit) {
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                while (isActive) {
                    delay(intervalMs)
                    val (download, upload) = withContext(Dispatchers.IO, TrafficSpeedSampler(this@NetworkSpeedMonitor, null) as suspend CoroutineScope.() -> Pair<String, String>)
                    onSpeed(download, upload)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    companion object {
        /** Bytes per second as "12.5 kbps" or "1.2 Mbps". */
        @JvmStatic
        fun formatSpeed(monitor: NetworkSpeedMonitor, bytesPerSecond: Long): String {
            val kbps = bytesPerSecond.coerceAtLeast(0L) * 8 / 1000.0
            return if (kbps < 1000) String.format(Locale.US, "%.1f kbps", kbps) else String.format(Locale.US, "%.1f Mbps", kbps / 1000)
        }
    }
}
