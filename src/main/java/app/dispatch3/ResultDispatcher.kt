/*
 * Routes callbacks from several asynchronous APIs through one class: the constructor's kind picks
 * the branch an interface method runs, and primary and secondary carry the two objects that branch
 * casts and uses. Billing responses update view-model state, cached product prices and purchase
 * lists. Firebase task continuations record fetch status, drop pending token requests or run the
 * realtime connection, while datatransport critical sections delete events or record dropped
 * counts through reflection. Completion listeners finish an intent, complete a login or copy
 * remote-config flags into preferences before navigation. Each caller must pass objects whose
 * types match the branch its kind selects, or the cast fails with ClassCastException when the
 * callback fires.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch3

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.billing.BillingController
import app.billing.DetailsOfProduct
import app.listeners.ListenerConfig
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue as StoredValue
import com.google.firebase.remoteconfig.internal.FetchHandler
import com.google.firebase.remoteconfig.internal.FetchMetadata
import com.google.firebase.remoteconfig.internal.RealtimeClient
import app.databinding.NativeAdTemplateBinding
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore as EventStore
import global.cloud.storage.network.login.NetworkResponseForUserLogin
import global.cloud.storage.ui.login.LoginUserViewModel
import login.completeLogin
import global.cloud.storage.ui.plans.PlanForUserViewModel
import global.cloud.storage.ui.splash.SplashScreenFragment
import global.cloud.storage.ui.subscriptions.PremiumSubscriptionViewModel
import java.io.IOException
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.firebase.messaging.EnhancedIntentService as IntentProcessor
import relay.Listener
import relay.Signal
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader as EventUploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException as ThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException as ServerException

/** Callback shared by several asynchronous operations; [kind] selects the behaviour. */
class ResultDispatcher(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : SynchronizationGuard.CriticalSection<Any?>, Listener, Continuation<Any?, Any?>, ProductDetailsResponseListener, PurchasesResponseListener, NativeAd.OnNativeAdLoadedListener, OnCompleteListener<Any?> {

    /** Handles the realtime connection once it is open and decides whether to retry or report an error when it closes. */
    private fun connectRealtime(): Task<Any?> {
        val client = primary as RealtimeClient
        val connectionTask = secondary as Task<HttpURLConnection>
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // A failed connection task becomes an IOException, so the catch logs it and the
            // finally block sees a null response code, which counts as retryable.
            if (!connectionTask.isSuccessful) {
                throw IOException(connectionTask.exception)
            }
            // connectionRunning is written only under the client's monitor, both here and when the
            // finally block clears it.
            synchronized(client) {
                client.connectionRunning = true
            }
            connection = connectionTask.result
            // If reading the response code throws, responseCode stays null and the attempt is
            // treated as retryable below.
            responseCode = connection!!.responseCode
            // Only on HTTP 200 is the retry budget reset to 8 and backoff cleared before the
            // connection is handed to startListening.
            if (responseCode == 200) {
                synchronized(client) {
                    client.retriesRemaining = 8
                }
                client.metadata.setBackoff(0, FetchMetadata.NO_BACKOFF)
                client.startListening(connection).listen()
            }
        } catch (e: IOException) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
        } finally {
            // The finally block always runs, so the connection is closed (even when null) and the
            // running flag cleared whatever happened above.
            RealtimeClient.closeConnection(connection)
            synchronized(client) {
                client.connectionRunning = false
            }
            val code = responseCode
            // A null code or any code isRetryable accepts is recorded as a failure with the
            // current time.
            val retryable = code == null || RealtimeClient.isRetryable(code)
            if (retryable) {
                client.recordFailure(Date(System.currentTimeMillis()))
            }
            // Only a non-null, non-retryable, non-200 code reports an error; for 403 the message
            // is read from the error stream. Every other outcome, including a 200 whose stream has
            // ended, schedules a retry.
            if (code != null && !retryable && code != 200) {
                val defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", code)
                val message = if (code == 403) RealtimeClient.readErrorMessage(connection!!.errorStream) else defaultMessage
                ServerException(code, message, 0)
                client.reportError()
            } else {
                client.retryLater()
            }
        }
        // Returns a completed task holding null, so a chain built on this continuation goes on
        // whatever the connection outcome.
        return Tasks.forResult<Any?>(null)
    }

    /**
     * Hands details to the view model held by the controller's details listener (kind 0 the plan
     * screen, otherwise the premium screen), even when the response code is not 0. On code 0 it
     * caches each product and publishes a price summary, and onFinished runs last in every case.
     */
    override fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>) {
        val manager = primary as BillingController
        val onFinished = secondary as () -> Unit
        // An empty list leaves the view-model state untouched.
        if (details.isNotEmpty()) {
            val listener = manager.detailsListener
            when (listener.kind) {
                0 -> (listener.viewModel as PlanForUserViewModel).state.value = details
                else -> (listener.viewModel as PremiumSubscriptionViewModel).state.value = details
            }
        }
        val code = result.responseCode
        // 0 is the Billing library's OK response code.
        if (code == 0) {
            manager.notifyOnMainThread(code, true)
            for (product in details) {
                // The cache is keyed by productId, so repeated queries overwrite entries and the
                // published prices cover every product cached so far, not only this response.
                manager.productDetailsMap[product.productId] = product
            }
            // Entries with a null value are dropped by mapNotNull.
            val prices = manager.productDetailsMap.mapNotNull { (key, value) ->
                if (value == null) {
                    null
                } else if (value.productType != "subs") {
                    val currency = value.oneTimePurchaseOfferDetails?.priceCurrencyCode
                    val formatted = value.oneTimePurchaseOfferDetails?.formattedPrice
                    val price = value.oneTimePurchaseOfferDetails?.priceAmountMicros?.div(1E06)
                    key to DetailsOfProduct(value.title, value.name, formatted, price, currency)
                } else {
                    val offers = value.subscriptionOfferDetails
                    // Subscriptions take currency, price text and amount from the first pricing
                    // phase of the first offer; a null offer list yields null fields.
                    val currency = offers?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode
                    val formatted = offers?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    val price = offers?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros?.div(1E06)
                    key to DetailsOfProduct(value.title, value.name, formatted, price, currency)
                }
            }.toMap()
            // Publishing is posted to the main looper, so it runs on the UI thread after this
            // callback has returned.
            Handler(Looper.getMainLooper()).post { manager.publishPrices(prices) }
        }
        onFinished()
    }

    /**
     * Passes one signal to two listeners, primary first; if the first throws, the second is not
     * called.
     */
    override fun accept(signal: Signal) {
        val first = primary as Listener
        val second = secondary as Listener
        first.accept(signal)
        second.accept(signal)
    }

    override fun execute(): Any? {
        return when (kind) {
            // Reads the uploader's private eventStore by reflection and deletes all given events
            // by id in one statement; events with ids 3 and 7 give "DELETE FROM events WHERE _id
            // in (3,7)". An empty iterable runs no statement.
            1 -> {
                val uploader = primary as EventUploader
                val events = secondary as Iterable<*>
                val store = EventUploader::class.java.getDeclaredField("eventStore").apply { isAccessible = true }.get(uploader) as EventStore
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + events.joinToString(",", "(", ")") { (it as com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent).id.toString() }
                    (EventStore::class.java.getDeclaredMethod("getDb").apply { isAccessible = true }.invoke(store) as android.database.sqlite.SQLiteDatabase).compileStatement(sql).execute()
                }
                null
            }

            else -> {
                // Every entry is recorded as dropped events with reason INVALID_PAYLOD, the map
                // key serving as log source. The store field is read by reflection for each entry,
                // and an empty map records nothing.
                val uploader = primary as EventUploader
                val counts = secondary as Map<String, Int>
                for ((key, value) in counts) {
                    val count = value.toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val store = EventUploader::class.java.getDeclaredField("clientHealthMetricsStore").apply { isAccessible = true }.get(uploader) as EventStore
                    store.recordLogEventDropped(count, reason, key)
                }
                null
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Calls the processor's private finishTask with the intent through reflection,
            // whatever the task's outcome.
            0 -> IntentProcessor::class.java.getDeclaredMethod("finishTask", Intent::class.java).apply { isAccessible = true }.invoke(primary as IntentProcessor, secondary as Intent)

            1 -> {
                val model = primary as LoginUserViewModel
                val login = secondary as NetworkResponseForUserLogin
                // A failed task does nothing, so completeLogin runs only after success, inside the
                // view model's scope.
                if (task.isSuccessful) {
                    model.viewModelScope.launch { model.completeLogin(login) }
                }
            }

            else -> {
                val remoteConfig = primary as RemoteConfig
                val fragment = secondary as SplashScreenFragment
                // Flags are copied only on success: each listed key is read as a boolean and saved
                // under its preference name, and other keys are ignored.
                if (task.isSuccessful) {
                    Log.d("BaseFragmentTAG", "getRemoteConfig: ")
                    remoteConfig.all.mapKeys { entry ->
                        when (entry.key) {
                            "NativeDashboard_Ad" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "NATIVE_DASHBOARD")
                            "NativeExit_Ad" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "NATIVE_ADS_VALUES")
                            "Interstitial_OnBoarding" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "INTERSTITIAL_AD_ONBOARD")
                            "Collapsible_Dashboard" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "COLLAPSIBLE_BANNER_ADS")
                            "NativeUpload_Ad" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "NATIVE_ADS_UPLOAD")
                            "Banner_Ad" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "BANNER_ADS_VALUES")
                            "Native_OnBoarding" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "NATIVE_SMALL_ONBOARDING")
                            "InAppDesign_Exp" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "PLAN_SCREEN_CONFIG")
                            "Interstitial_Ad" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "INTERSTITIAL_ADS_VALUES")
                            "PremiumScreen_Exp" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "PLAN_SCREEN_BETA_CONFIG")
                            "AppOpen_Ad" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "APPOPEN_AD")
                            "AppOpen_Ad_OnResume" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "APP_OPEN_RESUME")
                            "NativeLanguage_Ad" -> fragment.prefsUtils.save((entry.value as StoredValue).asBoolean(), "NATIVE_ONBOARDING")
                            else -> Unit
                        }
                    }
                }
                // Navigation to the next screen runs on the main dispatcher whether or not the
                // fetch succeeded, so the splash never waits on a failed fetch.
                fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.openNextScreen() }
            }
        }
    }

    /**
     * Styles the native template with a white background and shows the ad in place of the progress
     * bar; a null binding means nothing is shown.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        val context = primary as Context
        val binding = secondary as NativeAdTemplateBinding?
        val builder = NativeTemplateStyle.Builder()
        val background = ColorDrawable(context.resources.getColor(R.color.white))
        builder.withMainBackgroundColor(background)
        val style = builder.build()
        if (binding != null) {
            val progressBar = binding.progressBar
            progressBar.visibility = View.GONE
            val adNative = binding.templateView
            adNative.visibility = View.VISIBLE
            binding.bodyView.visibility = View.VISIBLE
            adNative.setStyles(style)
            adNative.setNativeAd(ad)
            binding.layoutPrimary.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    /**
     * On code 0 the caller's id list is delivered to the purchase listener. With purchases, each
     * purchase's first product id is appended to that same list and the list is delivered after
     * every append, so two purchases give two deliveries of sizes n+1 and n+2. A non-zero code
     * delivers nothing.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        val manager = primary as BillingController
        val productIds = secondary as ArrayList<String>
        if (result.responseCode == 0) {
            if (purchases.isEmpty()) {
                manager.purchaseListener.deliver(productIds)
            } else {
                for (purchase in purchases) {
                    productIds.add(purchase.products[0])
                    manager.purchaseListener.deliver(productIds)
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Removes the key's entry from the deduplicator's private getTokenRequests map under
            // its lock, then passes the task through unchanged so later continuations see the same
            // result.
            4 -> {
                val pending = primary as com.google.firebase.messaging.RequestDeduplicator
                val key = secondary as String
                synchronized(pending) {
                    (com.google.firebase.messaging.RequestDeduplicator::class.java.getDeclaredField("getTokenRequests").apply { isAccessible = true }.get(pending) as MutableMap<*, *>).remove(key)
                    task
                }
            }

            5 -> {
                val handler = primary as FetchHandler
                val fetchTime = secondary as Date
                // Success stores status -1 and the fetch time; failure stores 2 for a throttled
                // exception and 1 for any other. A failed task with no exception leaves the
                // preferences unchanged, and every write holds the metadata lock.
                if (task.isSuccessful) {
                    val metadata = handler.metadata
                    synchronized(metadata.lock) {
                        metadata.prefs.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        val throttled = exception is ThrottledException
                        val metadata = handler.metadata
                        if (throttled) {
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // The task itself is returned, so this continuation only records status and does
                // not change the result.
                task
            }

            6 -> {
                val handler = primary as FetchHandler
                val headers = secondary as Map<String, String>
                // Delegates to fetchAfter with 0L, the task and the headers; whatever it returns
                // becomes this continuation's result.
                handler.fetchAfter(0L, task, headers)
            }

            else -> connectRealtime()
        }
    }
}
