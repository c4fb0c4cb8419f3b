package app.di2;

import android.app.Application;

import global.cloud.storage.HiltApplication;

import k9.k0_2;

import userprefs.UserDataStoreRepository;

/**
 * Base Application that injects the singleton component's dependencies into HiltApplication before
 * the platform onCreate runs.
 */
public abstract  class HiltBaseApplication extends Application implements pc.b_2 {

    public final dagger.hilt.android.internal.managers.g_2 componentManager = new dagger.hilt.android.internal.managers.g_2(new f7.b_2(this, 15));
    public boolean injected = false;


    @Override
    public final Object c() {

        return this.componentManager.c();
    }

    @Override
    public void onCreate() {

        // Injects the application's dependencies only once.
        if (!injected) {

            injected = true;

            // These casts assume the component manager yields a SingletonComponentImpl and that
            // this instance is a HiltApplication; otherwise onCreate throws ClassCastException.
            Object generated = c();
            SingletonComponentImpl component = (SingletonComponentImpl) generated;

            HiltApplication hiltApp = (HiltApplication) this;

            // Alternating worker class names and their factory providers.
            Object[] workerEntries = new Object[4];

            workerEntries[0] = "global.cloud.storage.work_managers.DataDownloadWorker";

            workerEntries[1] = component.dataDownloadWorkerProvider;
            workerEntries[2] = "global.cloud.storage.work_managers.DataUploadWorker";
            workerEntries[3] = component.dataUploadWorkerProvider;

            // These calls receive the same name and provider pairs as workerEntries, so keep both
            // in step when adding a worker.
            com.bumptech.glide.c_2.j("global.cloud.storage.work_managers.DataDownloadWorker", component.dataDownloadWorkerProvider);

            com.bumptech.glide.c_2.j("global.cloud.storage.work_managers.DataUploadWorker", component.dataUploadWorkerProvider);

            k0_2 workerMap = k0_2.a(2, workerEntries, null);

            hiltApp.workerFactory = new l1.a(workerMap);
            hiltApp.userDataStoreRepository = (UserDataStoreRepository) component.userDataStoreRepositoryProvider.get();

        }

        // Called after injection, so workerFactory and userDataStoreRepository are set before the
        // base onCreate runs.
        super.onCreate();
    }
}
