package clouddashboard

import android.util.Log

/** Dashboard observers that only trace what arrives: 5 the cloud load state, 6 the device storage. */
class CloudObserverAction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        Log.d("CloudMainDashboard", if (kind == 5) "load state: $it" else "device storage: $it")
    }
}
