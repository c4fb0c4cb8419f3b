// Bridge: the name the first commit's Java coroutine bodies give kotlin.jvm.functions.Function2
// (kotlin-stdlib).
package functions;

public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
