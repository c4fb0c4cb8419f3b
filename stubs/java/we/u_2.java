// Bridge: the obfuscated name (we.u_2) the first commit's Java code gives kotlin.Unit
// (kotlin-stdlib); a is its instance.
package we;

public final class u_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private u_2() {
    }
}
