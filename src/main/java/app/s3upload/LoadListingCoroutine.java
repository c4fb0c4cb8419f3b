package app.s3upload;

import global.cloud.storage.amazons3.AmazonApi;
import global.cloud.storage.amazons3.ResponseAccessor;
import global.cloud.storage.utils.EventBus;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

/**
 * Starts the listing request and returns right away. Results reach the caller only through
 * callback, never through this coroutine's return value.
 */
public final class LoadListingCoroutine extends cf.h_2 implements jf.p_2 {
    public final jf.l_2 callback;

    public LoadListingCoroutine(jf.l_2 function1, af.e_2 continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final af.e_2 create(Object obj, af.e_2 continuation) {
        return new LoadListingCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadListingCoroutine loadListingCoroutine = (LoadListingCoroutine) create((CoroutineScope) obj, (af.e_2) obj2);
        we.u_2 unit = we.u_2.a;
        loadListingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bf.a coroutineState = bf.a.COROUTINE_SUSPENDED;
        dd.y_2.c0(obj);
        boolean enabled = EventBus.isEnabled;
        // Emits false before the request is made, whether or not the request can be started.
        EventBus.emitEvent(Boolean.FALSE);
        Retrofit retrofit = CloudApiClient.retrofit;
        AmazonApi amazonApi;
        if (retrofit != null) {
            amazonApi = retrofit.create(AmazonApi.class);
        } else {
            amazonApi = null;
        }
        // If there is no Retrofit instance or no observable, nothing is subscribed and callback is
        // never invoked.
        if (!(amazonApi == null)) {
            ce.j_2<ResponseAccessor> responseAccessorForListing = amazonApi.getResponseAccessorForListing();
            if (!(responseAccessorForListing == null)) {
                ce.s_2 scheduler = te.e_2.b;
                ce.j_2<ResponseAccessor> observeOn = responseAccessorForListing.subscribeOn(scheduler);
                // subscribeOn and observeOn use the same scheduler, so callbacks run on te.e_2.b
                // rather than on the caller's thread.
                if (observeOn != null && (observeOn = observeOn.observeOn(scheduler)) != null) {
                    jf.l_2 function1 = this.callback;
                    // The subscription handle is not kept, so this request cannot be disposed from
                    // here.
                    observeOn.subscribe(new CallbackAdapter(0, new ResponseCallback(0, function1)), new CallbackAdapter(1, new ResponseCallback(1, function1)));
                }
            }
        }
        return we.u_2.a;
    }
}
