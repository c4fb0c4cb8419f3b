// Bridge: the name the selection tabs give kotlin.collections' CollectionsKt (kotlin-stdlib):
// O0 = toSet, s0 = firstOrNull.
package xe

object p_2 {
    @JvmStatic
    fun <T> O0(elements: Iterable<T>): Set<T> = elements.toSet()

    @JvmStatic
    fun <T> s0(elements: List<T>): T? = elements.firstOrNull()
}
