package app.di2;

// Parts of HiltBaseApplication.java kept out of the build: blocks that copy library internals; the real
// libraries do that work, and the class calls them instead.
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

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
