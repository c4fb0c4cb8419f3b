/*
 * Models a request's state as success with data, error with message and optional code, or loading.
 */
package global.cloud.storage.amazons3

import androidx.annotation.Keep

@Keep
sealed class ApiResponse<T> {
    @Keep
    data class Success<T>(val data: T) : ApiResponse<T>()
    @Keep
    data class Error(val message: String, val code: Int? = null) : ApiResponse<Nothing>()
    @Keep
    object Loading : ApiResponse<Nothing>()
}
