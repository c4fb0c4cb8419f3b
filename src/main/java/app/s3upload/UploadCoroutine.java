/*
 * Resets S3Uploader, then starts an upload request through the shared Retrofit client and routes
 * its response to a callback. The coroutine body builds the AmazonApi service and subscribes to
 * its uploading Observable on the io scheduler. It returns the Disposable as its result, or null
 * when retrofit, the API or the Observable is missing. invoke runs the body at once and passes
 * that value back to the caller.
 */
package app.s3upload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

import global.cloud.storage.amazons3.AmazonApi;
import global.cloud.storage.amazons3.ResponseAccessor;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public UploadCoroutine(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Disposable disposable = null;
        ResultKt.throwOnFailure(obj);
        S3Uploader s3Uploader = S3Uploader.INSTANCE;
        // Runs before the request is built, so the reset happens even when no request can be made.
        S3Uploader.reset();
        Retrofit retrofit = CloudApiClient.retrofit;
        AmazonApi amazonApi = retrofit == null ? null : retrofit.create(AmazonApi.class);
        Observable<ResponseAccessor> responseAccessorForUploading = amazonApi == null ? null : amazonApi.getResponseAccessorForUploading();
        if (responseAccessorForUploading != null) {
            Scheduler scheduler = Schedulers.io();
            Observable<ResponseAccessor> subscribeOn = responseAccessorForUploading.subscribeOn(scheduler);
            Observable<ResponseAccessor> observeOn = subscribeOn == null ? null : subscribeOn.observeOn(scheduler);
            if (observeOn != null) {
                Function1 function1 = this.callback;
                // Adapter kinds 2 and 3 wrap ResponseCallback kinds 3 and 4 around the same
                // callback, for items and for errors. Because this Disposable is returned, the
                // caller can dispose it to stop delivery.
                disposable = observeOn.subscribe(new CallbackAdapter(2, new ResponseCallback(3, function1)), new CallbackAdapter(3, new ResponseCallback(4, function1)));
            }
        }
        return disposable;
    }
}
