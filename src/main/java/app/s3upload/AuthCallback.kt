package app.s3upload

/** Told whether refreshing the expired S3 credentials worked. */
interface AuthCallback {
    fun expiredToken(result: Boolean)
}
