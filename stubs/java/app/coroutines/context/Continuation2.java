// Bridge: the name the first commit's Java coroutine bodies give kotlin.coroutines.Continuation
// (kotlin-stdlib). SuspendBlock implements it and adapts other continuations to it.
package app.coroutines.context;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
