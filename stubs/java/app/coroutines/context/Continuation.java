// Bridge: another name the first commit's Java coroutine bodies give kotlin.coroutines.Continuation
// (kotlin-stdlib). cf.SuspendLambda implements it and adapts other continuations to it.
package app.coroutines.context;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
