// Bridge: another name the first commit's Java coroutine bodies give
// kotlin.jvm.functions.Function2 (kotlin-stdlib).
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
