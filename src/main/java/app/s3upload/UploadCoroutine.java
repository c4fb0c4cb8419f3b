package app.s3upload;

import global.cloud.storage.amazons3.AmazonApi;
import global.cloud.storage.amazons3.ResponseAccessor;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

public final class UploadCoroutine extends cf.h_2 implements jf.p_2 {
    public final jf.l_2 callback;

    public UploadCoroutine(jf.l_2 function1, af.e_2 continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final af.e_2 create(Object obj, af.e_2 continuation) {
        return new UploadCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadCoroutine) create((CoroutineScope) obj, (af.e_2) obj2)).invokeSuspend(we.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        de.b_2 disposable = null;
        bf.a coroutineState = bf.a.COROUTINE_SUSPENDED;
        dd.y_2.c0(obj);
        S3Uploader s3Uploader = S3Uploader.INSTANCE;
        // reset runs before the request, even when nothing ends up subscribed afterwards.
        S3Uploader.reset();
        Retrofit retrofit = CloudApiClient.retrofit;
        AmazonApi amazonApi = retrofit == null ? null : retrofit.create(AmazonApi.class);
        ce.j_2<ResponseAccessor> responseAccessorForUploading = amazonApi == null ? null : amazonApi.getResponseAccessorForUploading();
        if (responseAccessorForUploading != null) {
            ce.s_2 scheduler = te.e_2.b;
            ce.j_2<ResponseAccessor> subscribeOn = responseAccessorForUploading.subscribeOn(scheduler);
            ce.j_2<ResponseAccessor> observeOn = subscribeOn == null ? null : subscribeOn.observeOn(scheduler);
            if (observeOn != null) {
                jf.l_2 function1 = this.callback;
                // Uses ResponseCallback kinds 3 and 4, where the listing request uses 0 and 1.
                // Callbacks are delivered on te.e_2.b.
                disposable = observeOn.subscribe(new CallbackAdapter(2, new ResponseCallback(3, function1)), new CallbackAdapter(3, new ResponseCallback(4, function1)));
            }
        }
        // Returns the subscription handle, or null when Retrofit, the API or the observable is
        // missing, so callers must handle null.
        return disposable;
    }
}
