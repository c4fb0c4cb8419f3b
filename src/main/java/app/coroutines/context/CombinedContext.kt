/*
 * Implements a coroutine context as a left-leaning chain in which each node holds its newest
 * element on the right and everything added earlier on the left. Lookups walk leftward from the
 * newest element. Removal rebuilds only the nodes above the removed one. Equality compares element
 * sets regardless of order. Text output goes through the shared list-joining fold, so it lists
 * elements from oldest to newest.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val left: CoroutineContext, val element: CoroutineContext.Element) : CoroutineContext,
    Serializable {
    override fun <R> fold(
        initial: R,
        operation: kotlin.Function2<R, CoroutineContext.Element, R>
    ): R {
        // Folding the left side first feeds elements to the operation oldest first; for ((A,B),C)
        // it runs on A, then B, then C.
        return operation(left.fold(initial, operation), element)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // A loop rather than recursion keeps deep chains off the call stack; checking each node's
        // element before its left side means the newest match wins.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node holds the key, dropping it leaves the left side as is, with no further
        // search.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed below, so this same instance is returned instead of a new node.
            newLeft === left -> this
            // A node whose left side became empty collapses to its bare element, so no chain ends
            // in the empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is CombinedContext)) return false
        val otherContext = other
        // Count the elements of both contexts
        var otherSize = 2
        var cur1: CombinedContext = otherContext
        while (true) {
            // Counts nodes, and n nodes hold n+1 elements, hence the start at 2; ((A,B),C) has two
            // nodes and gives 3.
            cur1 = cur1.left as? CombinedContext ?: break
            otherSize++
        }
        var size = 2
        var cur2: CombinedContext = this
        while (true) {
            cur2 = cur2.left as? CombinedContext ?: break
            size++
        }
        // Equal counts, plus each element here being found by key in the other, give
        // order-independent equality.
        return if (otherSize == size) {
            // Every element of this context must be present in the other one
            var allElementsPresent: Boolean
            cur2 = this
            while (true) {
                val element = cur2.element
                if (otherContext.get(element.key) != element) {
                    allElementsPresent = false
                    break
                }
                val next = cur2.left
                if (next !is CombinedContext) {
                    // The tail of the chain is cast to a single element.
                    val last = next as CoroutineContext.Element
                    allElementsPresent = otherContext.get(last.key) == last
                    break
                }
                cur2 = next
            }
            allElementsPresent
        } else {
            false
        }
    }

    override fun toString(): String {
        // The fold starts from an empty string, so two elements print as "[A, B]".
        return "[" + (fold<Any?>("", ContextFoldOperation.listJoiner) as String) + "]"
    }
}
