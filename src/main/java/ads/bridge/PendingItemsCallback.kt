/*
 * When its zzb receives items, this callback flips the owner's active and pending flags under the
 * owner's lock, passes the items to handleResults, then launches AdsInitializer on the main
 * dispatcher for each queued activity and fragment.
 */
package ads.bridge

import com.bumptech.glide.e_2
import com.google.android.gms.internal.ads.zzblb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.splash.AdsInitializer
import splash.OwnerBinder

class PendingItemsCallback(private val owner: FileDownloadManager) : zzblb() {

    override fun zzb(pendingItems: MutableList<Any?>) {

        val pending: MutableList<OwnerBinder>
        synchronized(owner.lock) {
            owner.isActive = false
            owner.isPending = true
            // Copying and then clearing lets the loop below run outside the lock.
            pending = ArrayList(owner.pendingCallbacks)
            owner.pendingCallbacks.clear()
        }

        FileDownloadManager.handleResults(pendingItems)

        for (entry in pending) {
            val fragment = entry.fragment
            val activity = entry.activity

            e_2.E(fragment).launch(Dispatchers.Main, block = AdsInitializer(activity, fragment))
        }
    }
}
