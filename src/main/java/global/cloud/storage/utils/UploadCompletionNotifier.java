/*
 * The coroutine body that runs when an upload finishes. It publishes the uploader's progress and
 * marks the uploader cancelled. When a progress callback exists and its worker is still running,
 * it also clears the worker's notifications and emits an UploadCompleted transfer state that
 * carries the active count as text. create ignores the scope argument and only re-captures the
 * uploader and callback, while invoke creates and runs in a single step. Nothing suspends, so the
 * body returns Unit directly.
 */
package global.cloud.storage.utils;

import android.app.NotificationManager;
import android.util.Log;

import app.download.chunks.UploadProgressCallback;
import global.cloud.storage.HiltApplication;
import global.cloud.storage.models.DataTransferringModel;
import global.cloud.storage.models.enums.UploaderCurrentState;
import global.cloud.storage.work_managers.DataUploadWorker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.UUID;

public final class UploadCompletionNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadProgressCallback $workerRef;
    public final UploadManager $uploader;

    public UploadCompletionNotifier(UploadManager uploadManager, UploadProgressCallback uploadProgressCallback, Continuation continuation) {
        super(2, continuation);
        this.$uploader = uploadManager;
        this.$workerRef = uploadProgressCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadCompletionNotifier(this.$uploader, this.$workerRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UploadCompletionNotifier) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UploadManager.publishProgress(this.$uploader);
        // The cancelled flag is set whether or not a callback is attached.
        this.$uploader.cancelled = true;
        UploadProgressCallback uploadProgressCallback = this.$workerRef;
        // With a null callback, only the publish and the flag above take effect.
        if (uploadProgressCallback != null) {
            // The count is turned into text, so an activeCount of 3 becomes "3" in the emitted
            // model.
            String uploadedFiles = String.valueOf(this.$uploader.activeCount);
            DataUploadWorker worker = uploadProgressCallback.worker;
            // A stopped worker gets no notification clearing and no completion event.
            if (!worker.isStopped()) {
                UUID workId = DataUploadWorker.workId;
                NotificationManager notificationManager = worker.notificationManager;
                // Notification id 1 is cancelled first, then the worker's own notificationId.
                notificationManager.cancel(1);
                if (notificationManager != null) {
                    notificationManager.cancel(DataUploadWorker.notificationId);
                }
                // The result of tryEmit is not checked, so a rejected emission passes silently.
                HiltApplication.transferState.tryEmit(new DataTransferringModel(UploaderCurrentState.UploadCompleted, 0L, -1, uploadedFiles));
                Log.d("file_progress", "inside worker finished");
            }
        }
        return Unit.INSTANCE;
    }
}
