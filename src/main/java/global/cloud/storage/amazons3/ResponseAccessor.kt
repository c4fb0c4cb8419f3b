/*
 * Carries temporary storage credentials, their expiry and a bucket name, filled by Gson from the
 * PascalCase JSON keys.
 */
package global.cloud.storage.amazons3

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Expiration is held as an unparsed string, so nothing here checks whether the credentials have
 * lapsed.
 */
@Keep
data class ResponseAccessor(
    @SerializedName("AccessKeyId")
    val accessKeyId: String,
    @SerializedName("SecretAccessKey")
    val secretAccessKey: String,
    @SerializedName("SessionToken")
    val sessionToken: String,
    @SerializedName("Expiration")
    val expiration: String,
    @SerializedName("BucketName")
    val bucketName: String
)
