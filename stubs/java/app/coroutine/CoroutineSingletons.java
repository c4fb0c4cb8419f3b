// Bridge: another name the first commit's Java coroutine bodies give
// kotlin.coroutines.intrinsics.CoroutineSingletons (kotlin-stdlib); they only read its marker.
package app.coroutine;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
