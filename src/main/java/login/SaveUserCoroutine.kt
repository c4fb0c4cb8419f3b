package login

import app.s3upload.CloudApiClient
import global.cloud.storage.ui.login.LoginUserViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the S3 access for the signed-in user and sets up the S3 credentials; onSuccess gets true
 * once they are set, false when the access could not be had.
 */
class SaveUserCoroutine(
    private val viewModel: LoginUserViewModel,
    private val onSuccess: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accessor = try {
            CloudApiClient.getApi()?.getResponseAccessorForListing()?.blockingFirst()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (accessor == null) {
            onSuccess(false)
            return
        }
        accessor.initAwsCredentials { result -> onSuccess(result == true) }
    }
}
