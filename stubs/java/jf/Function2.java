// Bridge: another name the first commit's Java code gives kotlin.jvm.functions.Function2
// (kotlin-stdlib).
package jf;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
