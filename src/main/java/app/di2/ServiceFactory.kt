/*
 * Serves as a Dagger provider that builds one dependency per index: get() switches on the index
 * fixed at construction and builds the object on each call, with no caching here. Indices 0 and 3
 * return ViewModelFactoryProvider instances wrapping this factory. The other indices build
 * preference storage, context-backed helpers, Google sign-in objects or the FirebaseAuth instance
 * from the modules held by the component. Index 1 expects modules.dataStoreProvider to yield a
 * DataStore<Preferences>, the type that index 2 creates.
 */
package app.di2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import com.google.firebase.auth.FirebaseAuth
import global.cloud.storage.utils.AppContextHolder
import global.cloud.storage.utils.ReservedPlaceholder
import global.cloud.storage.utils.StoragePermissionChecker
import userprefs.UserPreferences
import app.deferred.DeferredFactory

/**
 * The index selects what get() builds; any value outside 0 to 9 makes get() throw an
 * AssertionError carrying that index.
 */
internal class ServiceFactory(
    val modules: SingletonComponentImpl,
    private val index: Int,
) : Provider<Any> {
    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun get(): Any =
        when (index) {
            0 -> ViewModelFactoryProvider(this, 0)
            1 -> {
                // The cast checks only that the object is a DataStore, since the generic argument
                // is erased; any other type throws ClassCastException.
                val store = modules.dataStoreProvider.get() as DataStore<Preferences>
                UserPreferences(store)
            }

            2 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(modules.contextModule)
                // This throws if the context module yields null, so a missing context fails here
                // rather than later inside the store.
                Preconditions.checkNotNullFromProvides(context)
                val store: DataStore<Preferences> =
                    PreferenceDataStoreFactory.create(
                        produceFile = { context.preferencesDataStoreFile("datastore_user_prefs") },
                    )
                Preconditions.checkNotNullFromProvides(store)
                store
            }

            // This builds the same wrapper type as index 0, differing only by the inner index 1.
            3 -> ViewModelFactoryProvider(this, 1)

            4 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(modules.contextModule)
                Preconditions.checkNotNullFromProvides(context)
                StoragePermissionChecker(context)
            }

            5 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(modules.contextModule)
                Preconditions.checkNotNullFromProvides(context)
                AppContextHolder(context)
            }

            6 -> ReservedPlaceholder()

            // The sign-in intent for the backend's server client id (id token and email requested).
            7 -> {
                val repo = modules.repoModule
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(modules.contextModule)
                Preconditions.checkNotNullFromProvides(context)
                repo.javaClass
                val googleSignInOptions =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail()
                        .build()
                // Only the sign-in intent is returned; the client built to produce it is not kept.
                GoogleSignIn.getClient(context, googleSignInOptions).signInIntent
            }

            // The sign-in client over the default options; the result is the client, not an
            // intent.
            8 -> {
                val repo = modules.repoModule
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(modules.contextModule)
                Preconditions.checkNotNullFromProvides(context)
                repo.javaClass
                GoogleSignIn.getClient(context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build())
            }

            9 -> {
                val repo = modules.repoModule
                repo.javaClass
                // getInstance returns the shared instance for the default Firebase app, so
                // repeated calls give the same object, unlike the other branches.
                val firebaseAuth = FirebaseAuth.getInstance()
                firebaseAuth
            }

            else -> throw AssertionError(index)
        }
}
