package userprefs

/**
 * The user's session fields as the screens and the network layer read and write them; UserPreferences
 * keeps them in a preferences DataStore.
 */
interface UserDataStoreRepository {
    suspend fun setToken(value: String)
    suspend fun setEmail(value: String)
    suspend fun setName(value: String)
    suspend fun setPhotoUrl(value: String)
    suspend fun setBucketBasePath(value: String)
    fun getToken(): String
    fun getBucketBasePath(): String
}
