// Bridge: the obfuscated name (bf.a) the first commit's Java coroutine bodies give
// kotlin.coroutines.intrinsics.CoroutineSingletons (kotlin-stdlib); they only read its marker.
package bf;

public enum a {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
