package app.di2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.deferred.DeferredFactory
import com.bumptech.glide.d_2
import com.bumptech.glide.AppHelpers
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import global.cloud.storage.utils.AppContextHolder
import global.cloud.storage.utils.ReservedPlaceholder
import global.cloud.storage.utils.StoragePermissionChecker
import userprefs.UserPreferences

/**
 * Resolves one binding chosen by the index fixed at construction; every get() builds a new object,
 * and an index outside 0..9 throws AssertionError.
 */
internal class ServiceFactory(
    private val modules: SingletonComponentImpl,
    private val index: Int,
) : ve.a<Any> {
    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun get(): Any =
        when (index) {
            0 -> ViewModelFactoryProvider(this, 0)
            1 -> {
                val store = modules.dataStoreProvider.get() as DataStore<Preferences>
                UserPreferences(store)
            }

            // Each call creates a separate preference store over the file supplied by
            // DeferredFactory, so callers that need one shared store must keep this result.
            2 -> {
                val context = modules.contextModule.context
                d_2.i(context)
                val store: DataStore<Preferences> =
                    PreferenceDataStoreFactory.create(
                        produceFile = DeferredFactory(context, 0),
                    )
                d_2.i(store)
                store
            }

            3 -> ViewModelFactoryProvider(this, 1)

            4 -> {
                val context = modules.contextModule.context
                d_2.i(context)
                StoragePermissionChecker(context)
            }

            5 -> {
                val context = modules.contextModule.context
                d_2.i(context)
                AppContextHolder(context)
            }

            6 -> ReservedPlaceholder()

            7 -> {
                val repo = modules.repoModule
                val context = modules.contextModule.context
                d_2.i(context)
                repo.javaClass

                val defaultOptions = GoogleSignInOptions.k

                HashSet<Any>()
                HashMap<Any, Any>()

                AppHelpers.checkNotNull(defaultOptions)

                val googleSignInOptions =
                    HashSet(defaultOptions.b)
                val everythingStored = defaultOptions.e
                val googleSignInOptions2 = defaultOptions.f
                val googleSignInApi2 = defaultOptions.c
                val googleSignInApi3 = defaultOptions.h
                val googleSignInOptions3 = GoogleSignInOptions.e(defaultOptions.i)
                val googleSignInApi4 = defaultOptions.j
                AppHelpers.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                val serverClientId = defaultOptions.g

                // The check holds only when the defaults carry no server client id or carry this
                // same one.
                AppHelpers.checkArgument(serverClientId == null || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"), "two different server client ids provided")

                googleSignInOptions.add(GoogleSignInOptions.l)

                // When the set holds o, n is dropped, so the two never reach the options together.
                if (googleSignInOptions.contains(GoogleSignInOptions.o)) {
                    val scope = GoogleSignInOptions.n
                    if (googleSignInOptions.contains(scope)) {
                        googleSignInOptions.remove(scope)
                    }
                }

                // With c set, m is added only if some scope is already present; with c null, m is
                // always added.
                if (googleSignInApi2 != null) {
                    if (!googleSignInOptions.isEmpty()) googleSignInOptions.add(GoogleSignInOptions.m)
                } else {
                    googleSignInOptions.add(GoogleSignInOptions.m)
                }

                val googleSignInOptions4 = ArrayList(googleSignInOptions)
                // The fourth argument is fixed to true and the literal client id replaces g,
                // unlike binding 8.
                val googleSignInOptions5 = GoogleSignInOptions(3, googleSignInOptions4, googleSignInApi2, true, everythingStored, googleSignInOptions2, "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", googleSignInApi3, googleSignInOptions3, googleSignInApi4)
                val googleSignInApi5 = a7.a(context, googleSignInOptions5)

                val appContext = googleSignInApi5.getApplicationContext()
                val mode = googleSignInApi5.c()
                // mode is one-based: 0 is rejected below, 3 maps to case 2, 4 to case 3, and 1, 2
                // or anything higher fall to the last case.
                val modeIndex = mode - 1

                if (mode == 0) throw NullPointerException()

                when (modeIndex) {
                    2 -> {
                        val defaultOptions2 = (googleSignInApi5.getApiOptions() as GoogleSignInOptions)

                        val logger = b7.j_2.a

                        val UIMessageLevelOptions = arrayOf<Any>()

                        logger.a("getFallbackSignInIntent()", *UIMessageLevelOptions)

                        val googleSignInIntent = b7.j_2.a(appContext, defaultOptions2)

                        // Only this action separates the fallback intent from the one built in
                        // case 3.
                        googleSignInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")

                        googleSignInIntent
                    }

                    3 -> {
                        val defaultOptions2 = (googleSignInApi5.getApiOptions() as GoogleSignInOptions)
                        b7.j_2.a(
                            appContext,
                            defaultOptions2
                        )
                    }

                    else -> {
                        val defaultOptions2 = (googleSignInApi5.getApiOptions() as GoogleSignInOptions)
                        val logger = b7.j_2.a
                        val UIMessageLevelOptions = arrayOf<Any>()
                        logger.a("getNoImplementationSignInIntent()", *UIMessageLevelOptions)
                        val sleep = b7.j_2.a(
                            appContext,
                            defaultOptions2
                        )
                        // Modes without a matching case still return an intent, marked with this
                        // action.
                        sleep.setAction("com.google.android.gms.auth.NO_IMPL")
                        sleep
                    }
                }
            }

            // Same scope handling as binding 7, except that g passes through unchanged and m
            // depends on d; the result is what a7.a returns, not an intent.
            8 -> {
                val repo = modules.repoModule
                val context = modules.contextModule.context
                d_2.i(context)
                repo.javaClass
                val defaultOptions = GoogleSignInOptions.k
                val hashSet = HashSet<Any>()
                val hashMap = HashMap<Any, Any>()

                AppHelpers.checkNotNull(defaultOptions)

                val googleSignInOptions = HashSet(defaultOptions.b)
                val everythingStored = defaultOptions.e
                val googleSignInOptions2 = defaultOptions.f
                val requestIdToken = defaultOptions.d
                val serverClientId = defaultOptions.g
                val googleSignInApi2 = defaultOptions.c
                val googleSignInApi3 = defaultOptions.h
                val googleSignInOptions3 = GoogleSignInOptions.e(defaultOptions.i)
                val googleSignInApi4 = defaultOptions.j

                if (googleSignInOptions.contains(GoogleSignInOptions.o)) {
                    val scope = GoogleSignInOptions.n
                    if (googleSignInOptions.contains(scope)) {
                        googleSignInOptions.remove(scope)
                    }
                }

                if (requestIdToken) {
                    // m is added only when d is set, and then only if c is null or a scope is
                    // already present.
                    if (googleSignInApi2 == null || !googleSignInOptions.isEmpty()) {
                        googleSignInOptions.add(GoogleSignInOptions.m)
                    }
                }

                val googleSignInOptions4 = ArrayList(googleSignInOptions)

                val googleSignInOptions5 = GoogleSignInOptions(3, googleSignInOptions4, googleSignInApi2, requestIdToken, everythingStored, googleSignInOptions2, serverClientId, googleSignInApi3, googleSignInOptions3, googleSignInApi4)

                a7.a(context, googleSignInOptions5)
            }

            // The repository is read but unused; the value comes from FirebaseAuth.getInstance().
            9 -> {
                val repo = modules.repoModule
                repo.javaClass
                val firebaseAuth = FirebaseAuth.getInstance()
                firebaseAuth
            }

            else -> throw AssertionError(index)
        }
}
