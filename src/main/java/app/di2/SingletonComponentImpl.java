/*
 * Serves as the application-wide component. The constructor wires the singleton providers once,
 * mostly as DoubleCheck-cached ServiceFactory instances chosen by index. The static provide
 * methods build preference stores and Retrofit clients on demand. HiltBaseApplication reads the
 * worker and repository providers from it, and SwitchingViewModelProvider and
 * ViewModelFactoryProvider pull their dependencies from its fields and static methods.
 * retainedComponentBuilder starts the chain of narrower components: retained, then activity, then
 * fragment and view model.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.deferred.ConfigModule;

import app.modules.AudioVolumeSource;
import app.modules.RepositoryModule;

import global.cloud.storage.network.interceptors.NetworkAuthInterceptor;
import global.cloud.storage.utils.PreferenceStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import userprefs.UserDataStoreRepository;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl  implements
        SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent,
        ApplicationInjector {

    /**
     * Each provider field is raw, so callers cast every get() result to the type they expect; a
     * wrong cast fails only at that call.
     */
    public Provider userRepositoryProvider;
    public Provider intentProvider;
    public Provider guestRepositoryProvider;
    public Provider userDataStoreRepositoryProvider;
    public Provider dataStoreProvider;
    public Provider sessionManagerProvider;
    public Provider utilsProvider;
    public Provider storagePermissionCheckerProvider;
    public Provider firebaseAuthProvider;
    public Provider dataDownloadWorkerProvider;
    public Provider dataUploadWorkerProvider;
    /**
     * Source of the application Context and Application used by providePreferenceStore and by the
     * view-model providers.
     */
    public final ApplicationContextModule contextModule;
    public final AudioVolumeSource prefsModule;
    public final ConfigModule configModule;
    public final RepositoryModule repoModule;
    /**
     * Lets the anonymous builder in retainedComponentBuilder pass this component on, because
     * inside it this names the builder.
     */
    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl(ApplicationContextModule contextModule,
                                  AudioVolumeSource prefsModule,
                                  RepositoryModule repoModule,
                                  ConfigModule configModule) {

        this.configModule = configModule;
        this.contextModule = contextModule;
        this.prefsModule = prefsModule;
        this.repoModule = repoModule;

        // DoubleCheck caches the first value under a lock, so each of these services is created at
        // most once per component.
        this.dataStoreProvider =
                DoubleCheck.provider(new ServiceFactory(this, 2));

        this.userDataStoreRepositoryProvider =
                DoubleCheck.provider(new ServiceFactory(this, 1));

        // SingleCheck caches the first value like DoubleCheck but takes no lock.
        Provider downloadWorkerFactory = new ServiceFactory(this, 0);

        // Worker factories are wrapped in a single-check provider unless already caching.
        this.dataDownloadWorkerProvider =
                (downloadWorkerFactory instanceof SingleCheck) || (downloadWorkerFactory instanceof DoubleCheck) ?
                        downloadWorkerFactory :
                        SingleCheck.provider(downloadWorkerFactory);

        Provider uploadWorkerFactory = new ServiceFactory(this, 3);

        this.dataUploadWorkerProvider =
                (uploadWorkerFactory instanceof SingleCheck) || (uploadWorkerFactory instanceof DoubleCheck) ?
                        uploadWorkerFactory :
                        SingleCheck.provider(uploadWorkerFactory);

        this.utilsProvider =
                DoubleCheck.provider(new ServiceFactory(this, 4));
        // Both fields share one cached provider, so the permission checker and the utils service
        // are the same object.
        this.storagePermissionCheckerProvider = this.utilsProvider;

        this.sessionManagerProvider =
                DoubleCheck.provider(new ServiceFactory(this, 5));

        this.guestRepositoryProvider =
                DoubleCheck.provider(new ServiceFactory(this, 6));

        this.intentProvider =
                DoubleCheck.provider(new ServiceFactory(this, 7));

        this.userRepositoryProvider =
                DoubleCheck.provider(new ServiceFactory(this, 8));

        this.firebaseAuthProvider =
                DoubleCheck.provider(new ServiceFactory(this, 9));
    }

    public static PreferenceStore providePreferenceStore(SingletonComponentImpl singletonImpl) {

        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl
                .contextModule);

        // Throws NullPointerException when the module yields no Context, rather than failing later
        // inside getSharedPreferences.
        Preconditions.checkNotNullFromProvides(context);

        // Mode 0 is Context.MODE_PRIVATE, so the Cloud_Storage preferences file is private to this
        // app.
        SharedPreferences prefs = context
                .getSharedPreferences("Cloud_Storage", 0);

        // Each call returns a new PreferenceStore wrapping that preferences file; no
        // PreferenceStore is cached here.
        return new PreferenceStore(prefs);
    }

    /**
     * Builds a new Gson, OkHttpClient and Retrofit on every call; only the user data store
     * repository comes from a cached provider, so all clients share it.
     */
    public static Retrofit provideRetrofit(SingletonComponentImpl singletonComponentImpl) {

        UserDataStoreRepository userDataStoreRepository =
                (UserDataStoreRepository) singletonComponentImpl
                        .userDataStoreRepositoryProvider
                        .get();

        // Lenient parsing accepts JSON that strict Gson would reject, and with HTML escaping off,
        // characters such as < and & are written unescaped.
        Gson gson =
                new GsonBuilder()
                        .setLenient()
                        .disableHtmlEscaping()
                        .create();

        Converter.Factory converterFactory =
                GsonConverterFactory
                        .create(gson);

        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor();

        // Level NONE makes the interceptor pass requests and responses through without logging
        // anything.
        httpLoggingInterceptor
                .level(HttpLoggingInterceptor.Level.NONE);

        // 1200000 ms is 1200 s, so connect, read and write each allow up to 20 minutes.
        // Interceptors run in the order they are added, so the logging interceptor sees each
        // request before NetworkAuthInterceptor handles it.
        OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .connectTimeout(1200000L, TimeUnit.MILLISECONDS)
                        .readTimeout(1200000L, TimeUnit.MILLISECONDS)
                        .writeTimeout(1200000L, TimeUnit.MILLISECONDS)
                        .addInterceptor(httpLoggingInterceptor)
                        .addInterceptor(new NetworkAuthInterceptor(userDataStoreRepository))
                        .build();

        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL's path does not
        // end in '/'. The RxJava2 adapter lets service methods return RxJava 2 types, and the Gson
        // converter handles request and response bodies.
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(global.cloud.storage.network.Endpoint.url("https://api.backend.example/"))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(converterFactory)
                        .client(okHttpClient)
                        .build();

        return retrofit;
    }

    // Other names the screens' Hilt bases use for providePreferenceStore.
    public static PreferenceStore provide(SingletonComponentImpl singletonImpl) {
        return providePreferenceStore(singletonImpl);
    }

    public static PreferenceStore ensureInitialized(SingletonComponentImpl singletonImpl) {
        return providePreferenceStore(singletonImpl);
    }

    public static PreferenceStore provideSharedPreferenceProvider(SingletonComponentImpl singletonImpl) {
        return providePreferenceStore(singletonImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set binds no value for the fragment getContext flag, leaving Hilt to use its
        // default.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() creates a new ActivityRetainedCImpl over this singleton component; the
        // saved state handle holder passed in is not kept.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedCImpl build() {
                return new ActivityRetainedCImpl(self);
            }
        };
    }
}
