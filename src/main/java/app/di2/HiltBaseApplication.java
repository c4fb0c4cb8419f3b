/*
 * Base Application that owns the root of the hand-built Hilt graph. Its component manager creates
 * the SingletonComponentImpl. onCreate then copies the worker providers and the user data store
 * repository from it into the HiltApplication subclass before normal start-up continues.
 */
package app.di2;

import android.app.Application;

import global.cloud.storage.HiltApplication;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import userprefs.UserDataStoreRepository;

public abstract  class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * ApplicationComponentManager builds the component from the supplier on the first
     * generatedComponent() call and returns that same instance afterwards.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(this));
    public boolean injected = false;


    @Override
    public final GeneratedComponentManager<?> componentManager() {

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {

        // Injects the application's dependencies only once.
        if (!injected) {

            injected = true;

            Object generated = generatedComponent();
            // The cast requires the supplier to produce a SingletonComponentImpl; any other type
            // throws ClassCastException here.
            SingletonComponentImpl component = (SingletonComponentImpl) generated;

            // Works only when the running application is a HiltApplication, which holds the two
            // fields assigned below.
            HiltApplication hiltApp = (HiltApplication) this;

            // HiltWorkerFactory picks a provider by the worker's fully qualified class name, so
            // these keys must match the worker classes exactly.
            ImmutableMap workerMap = ImmutableMap.of(
                    "global.cloud.storage.work_managers.DataDownloadWorker", component.dataDownloadWorkerProvider,
                    "global.cloud.storage.work_managers.DataUploadWorker", component.dataUploadWorkerProvider);

            hiltApp.workerFactory = new HiltWorkerFactory(workerMap);
            // Reading it here creates the repository through its DoubleCheck provider, so every
            // later get() on that provider returns this same instance.
            hiltApp.userDataStoreRepository = (UserDataStoreRepository) component.userDataStoreRepositoryProvider.get();

        }

        super.onCreate();
    }
}
