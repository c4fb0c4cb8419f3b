/*
 * Checks whether an upload session is ready and reports a Boolean to a callback. With no API
 * client, the client is initialized and the callback gets false. With a client but no upload
 * client, upload credentials are requested and the result goes to consumers built around the
 * callback. With both present, the callback gets true at once.
 */
package app.pager;

import android.net.Uri;

import app.billing.ActionDispatcher;
import app.s3upload.CloudApiClient;
import app.s3upload.ResponseCallback;
import app.s3upload.S3Uploader;
import app.splash.IndexedConsumer;

import kotlin.ResultKt;

import global.cloud.storage.amazons3.AmazonApi;
import global.cloud.storage.amazons3.ResponseAccessor;
import global.cloud.storage.ui.view_pager.ViewPagerViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CheckSessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ViewPagerViewModel viewModel;
  public final Function1 callback;

  public CheckSessionContinuation(ViewPagerViewModel viewModel, Function1 callback, Continuation cont) {
    super(2, cont);
    this.viewModel = viewModel;
    this.callback = callback;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new CheckSessionContinuation(this.viewModel, this.callback, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Each call builds a fresh instance bound to the given continuation and runs its body at once
    // on the caller's thread. create ignores the scope argument.
    CheckSessionContinuation checkSession = (CheckSessionContinuation) create((CoroutineScope) p1, (Continuation) p2);
    Object unit = Unit.INSTANCE;
    checkSession.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    Uri uri = ViewPagerViewModel.CONTACTS_CONTENT_URI;

    ViewPagerViewModel viewModel = this.viewModel;
    // getClass() throws NullPointerException here if the captured view model is null.
    viewModel.getClass();
    AmazonApi amazonApi = CloudApiClient.getApi();
    Function1 callback = this.callback;
    if (amazonApi == null) {
      // The client is set up now, but the callback still gets false for this call.
      CloudApiClient.initialize(viewModel.userDataStoreRepository);
      callback.invoke(false);
    } else if (S3Uploader.s3Client == null) {
      // No upload client yet: request upload credentials and report the outcome through the callback.
      AmazonApi amazonApi2 = CloudApiClient.getApi();
      if (amazonApi2 != null) {
        io.reactivex.Observable<ResponseAccessor> observable = amazonApi2.getResponseAccessorForUploading();
        if (observable != null) {
          // One I/O scheduler is used for both subscribing and delivery, so the consumers and the
          // callback run on an I/O thread.
          io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
          io.reactivex.Observable<ResponseAccessor> subs = observable.subscribeOn(scheduler);
          if (subs != null) {
            io.reactivex.Observable<ResponseAccessor> obss = subs.observeOn(scheduler);
            if (obss != null) {
              ActionDispatcher dispatcher = new ActionDispatcher(11, viewModel, callback);
              IndexedConsumer consumer = new IndexedConsumer(6, dispatcher);
              ResponseCallback responseCallback = new ResponseCallback(10, callback);
              // The first consumer takes each emitted accessor and the second takes the error;
              // both wrap the callback.
              obss.subscribe(consumer, new IndexedConsumer(7, responseCallback));
            }
          }
        }
      }
    } else {
      callback.invoke(true);
    }
    return Unit.INSTANCE;
  }
}
