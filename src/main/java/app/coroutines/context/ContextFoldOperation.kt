/*
 * Supplies shared fold callbacks for contexts. The merger folds one context's elements onto an
 * accumulator context, replacing any element with the same key and moving the continuation
 * interceptor to the right end, where CombinedContext lookups check first. The joiner builds the
 * comma-separated text that CombinedContext.toString wraps in brackets.
 */
package app.coroutines.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

// Fold operations over context elements: kind 0 joins them into a string, any other kind merges contexts.
class ContextFoldOperation(val kind: Int) : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(
        p1: Any?,
        p2: CoroutineContext.Element
    ): Any? = when (kind) {
        0 -> {
            // listJoiner
            val acc = p1 as String
            val element = p2
            // The first element gives its text alone, and later ones are appended after ", ".
            if (acc.isEmpty()) element.toString()
            else "$acc, $element"
        }
        else -> {
            // contextMerger
            var context: CoroutineContext = p1 as CoroutineContext
            val element: CoroutineContext.Element = p2
            // Removing the key first makes the incoming element replace an existing one instead of
            // sitting beside it.
            val newContext = context.minusKey(element.key)
            // The accumulator held only that key, so the element alone is the result.
            if (newContext === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = newContext[ContinuationInterceptor]
                context = if (interceptor == null) {
                    val intermediateContext = CombinedContext(newContext, element)
                    intermediateContext
                } else {
                    // Keep the interceptor as the last element
                    val minusInterceptor = newContext.minusKey(ContinuationInterceptor)
                    if (minusInterceptor === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        val combinedContext = CombinedContext(minusInterceptor, element)
                        CombinedContext(combinedContext, interceptor)
                    }
                }
                context
            }
        }
    }

    companion object {
        /**
         * Both instances are shared, since their behaviour depends only on kind.
         */
        val listJoiner = ContextFoldOperation(0)
        val contextMerger = ContextFoldOperation(1)
    }
}
