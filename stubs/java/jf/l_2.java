// Bridge: the obfuscated name (jf.l_2) the first commit's Java code gives
// kotlin.jvm.functions.Function1 (kotlin-stdlib).
package jf;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
