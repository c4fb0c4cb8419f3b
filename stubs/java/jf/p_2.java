// Bridge: the obfuscated name (jf.p_2) the first commit's Java code gives
// kotlin.jvm.functions.Function2 (kotlin-stdlib).
package jf;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
