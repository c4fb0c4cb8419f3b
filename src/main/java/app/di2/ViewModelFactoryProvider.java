/*
 * Builds the two background workers for HiltWorkerFactory. Index 0 yields a DataDownloadWorker and
 * any other index a DataUploadWorker, a new one on each create() call. Their dependencies come
 * from the singleton component reached through owner.
 */
package app.di2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import global.cloud.storage.work_managers.DataDownloadWorker;
import global.cloud.storage.work_managers.DataUploadWorker;

import userprefs.UserDataStoreRepository;

public final class ViewModelFactoryProvider implements WorkerAssistedFactory<ListenableWorker> {

    public final ServiceFactory owner;
    public final int index;

    public ViewModelFactoryProvider(ServiceFactory owner, int index)  {

        this.index = index;
        this.owner = owner;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters parameters) {
        SingletonComponentImpl singleton = owner.getModules();
        if (index == 0) {
            // The download worker gets a freshly built Retrofit from provideRetrofit; the upload
            // worker gets the shared user data store repository instead.
            return new DataDownloadWorker(SingletonComponentImpl.provideRetrofit(singleton), context, parameters);
        }
        return new DataUploadWorker(context, parameters, (UserDataStoreRepository) singleton.userDataStoreRepositoryProvider.get());
    }
}
