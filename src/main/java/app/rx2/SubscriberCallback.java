/*
 * Callback shaped like a Reactive Streams subscriber, with untyped items delivered to onNext.
 */
package app.rx2;

import org.reactivestreams.Subscription;

public interface SubscriberCallback {
    public void onNext(Object obj);

    public void onError(Throwable throwable);

    public void onSubscribe(Subscription subscription);

    public void onComplete();
}
