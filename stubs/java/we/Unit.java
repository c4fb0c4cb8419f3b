// Bridge: another name the first commit's Java code gives kotlin.Unit (kotlin-stdlib): the one
// value a block that returns nothing hands back.
package we;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
