package config

/**
 * The bucket the backend's access endpoints name, set before the S3 clients are built. Profile
 * pictures sit in the same bucket under "<user>/ProfilePicture/".
 */
object BucketConfig {
    var bucketName: String = ""
    var userKey: String? = null
    val profilePicBucket: String
        get() = bucketName
}
