// Bridge: the name the first commit's Java coroutine bodies give kotlin.Unit (kotlin-stdlib).
package result;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
