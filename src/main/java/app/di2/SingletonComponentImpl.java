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

public final class SingletonComponentImpl  implements
        lc.a,
        dagger.hilt.android.internal.managers.d_2,
        pc.a,
        ApplicationInjector {

    public ve.a userRepositoryProvider;
    public ve.a apiServiceProvider;
    public ve.a guestRepositoryProvider;
    public ve.a userDataStoreRepositoryProvider;
    public ve.a preferenceStoreProvider;
    public ve.a sessionManagerProvider;
    public ve.a utilsProvider;
    public ve.a firebaseAuthProvider;
    public ve.a dataDownloadWorkerProvider;
    public ve.a dataUploadWorkerProvider;
    public final l4.b_2 contextModule;
    public final AudioVolumeSource prefsModule;
    public final ConfigModule configModule;
    public final RepositoryModule repoModule;
    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl(l4.b_2 contextModule,
                                  AudioVolumeSource prefsModule,
                                  RepositoryModule repoModule,
                                  ConfigModule configModule) {

        this.configModule = configModule;
        this.contextModule = contextModule;
        this.prefsModule = prefsModule;
        this.repoModule = repoModule;

        // Each ServiceFactory index from 0 through 9 is used exactly once and stays paired with
        // the field it is assigned to.
        this.preferenceStoreProvider =
                qc.a
                        .a(new ServiceFactory(this, 2));

        this.userDataStoreRepositoryProvider =
                qc.a
                        .a(new ServiceFactory(this, 1));

        ve.a downloadWorkerFactory = new ServiceFactory(this, 0);

        // Worker factories are wrapped in a single-check provider unless already caching.
        this.dataDownloadWorkerProvider =
                (downloadWorkerFactory instanceof qc.b_2) || (downloadWorkerFactory instanceof qc.a) ?
                        downloadWorkerFactory :
                        new qc.b_2(downloadWorkerFactory);

        ve.a uploadWorkerFactory = new ServiceFactory(this, 3);

        this.dataUploadWorkerProvider =
                (uploadWorkerFactory instanceof qc.b_2) || (uploadWorkerFactory instanceof qc.a) ?
                        uploadWorkerFactory :
                        new qc.b_2(uploadWorkerFactory);

        this.utilsProvider =
                qc.a
                        .a(new ServiceFactory(this, 4));

        this.sessionManagerProvider =
                qc.a
                        .a(new ServiceFactory(this, 5));

        this.guestRepositoryProvider =
                qc.a
                        .a(new ServiceFactory(this, 6));

        this.apiServiceProvider =
                qc.a
                        .a(new ServiceFactory(this, 7));

        this.userRepositoryProvider =
                qc.a
                        .a(new ServiceFactory(this, 8));

        this.firebaseAuthProvider =
                qc.a
                        .a(new ServiceFactory(this, 9));
    }

    /**
     * Builds a new PreferenceStore on every call, always over the "Cloud_Storage" preferences
     * file.
     */
    public static PreferenceStore providePreferenceStore(SingletonComponentImpl singletonImpl) {

        Context context = singletonImpl
                .contextModule
                .a;

        com.bumptech.glide.d_2.i(context);

        // Mode 0 is Context.MODE_PRIVATE, and Android returns the same SharedPreferences object
        // for the same name within a process.
        SharedPreferences prefs = context
                .getSharedPreferences("Cloud_Storage", 0);

        return new PreferenceStore(prefs);
    }

    /**
     * Builds a new Gson, OkHttpClient and Retrofit on every call. It reads
     * userDataStoreRepositoryProvider, which the constructor sets.
     */
    public static Retrofit provideRetrofit(SingletonComponentImpl singletonComponentImpl) {

        UserDataStoreRepository userDataStoreRepository =
                (UserDataStoreRepository) singletonComponentImpl
                        .userDataStoreRepositoryProvider
                        .get();

        // Lenient parsing accepts malformed JSON, and with HTML escaping disabled, characters such
        // as < and > are written as-is.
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

        httpLoggingInterceptor
                .level(HttpLoggingInterceptor.Level.NONE);

        // 1200000 ms is 1200 s, so connect, read and write each wait up to 20 minutes.
        // Interceptors run in the order they are added, so logging comes before
        // NetworkAuthInterceptor.
        OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .connectTimeout(1200000L, TimeUnit.MILLISECONDS)
                        .readTimeout(1200000L, TimeUnit.MILLISECONDS)
                        .writeTimeout(1200000L, TimeUnit.MILLISECONDS)
                        .addInterceptor(httpLoggingInterceptor)
                        .addInterceptor(new NetworkAuthInterceptor(userDataStoreRepository))
                        .build();

        // Retrofit requires the base URL to end with a slash. The RxJava 2 adapter lets service
        // methods return RxJava 2 types.
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(global.cloud.storage.network.Endpoint.url("https://api.backend.example/"))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(converterFactory)
                        .client(okHttpClient)
                        .build();

        return retrofit;
    }
}
