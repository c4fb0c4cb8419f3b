// Bridge: the obfuscated name (af.e_2) the first commit's Java coroutine bodies give
// kotlin.coroutines.Continuation (kotlin-stdlib). cf.h_2 implements it and adapts other
// continuations to it.
package af;

public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
