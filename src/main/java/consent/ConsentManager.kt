package consent

import app.splash.ConsentUpdateCallback
import app.splash.SplashTasks
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import global.cloud.storage.ui.splash.SplashScreenFragment

/**
 * The ads-consent step of the splash screen: requests the consent information (the update callbacks
 * go on to the ads set-up, SplashTasks 7) and completes the returned task once it is known.
 */
class ConsentManager(private val fragment: SplashScreenFragment) {
    fun requestConsentInfo(): Task<ConsentInformation> {
        val result = TaskCompletionSource<ConsentInformation>()
        val activity = fragment.requireActivity()
        val information = UserMessagingPlatform.getConsentInformation(activity)
        fragment.consentInformation = information
        val callback = ConsentUpdateCallback(fragment, SplashTasks(fragment, 7))
        val parameters = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        information.requestConsentInfoUpdate(
            activity,
            parameters,
            {
                callback.onConsentInfoUpdateSuccess()
                result.trySetResult(information)
            },
            { error ->
                callback.onConsentInfoUpdateFailure(error)
                result.trySetException(IllegalStateException(error.message))
            },
        )
        return result.task
    }
}
