/*
 * Packs many small one-argument functions into one class, with kind choosing the body inside
 * invoke. The companion holds shared instances for kinds 0 to 19, and kinds 20 onward need
 * instances built elsewhere. Each branch casts its argument to the type it expects, so an argument
 * of another type throws. Three helpers, which also switch on kind, share the logic for context
 * unwrapping, destination lookup and load-state marking.
 */
package androidx.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.z0_2
import com.melmemex.cloudsbackup.storagespaceapp.R
import java.lang.ref.WeakReference
import r1.e1_2
import r1.q0_2
import v1.i1_2

class k0_2(private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        @JvmField
        val nightModeCheck = k0_2(0)
        @JvmField
        val viewModelInitializer = k0_2(1)
        @JvmField
        val contextUnwrapper = k0_2(2)
        @JvmField
        val baseContextUnwrapper = k0_2(3)
        @JvmField
        val singleTopNavOptions = k0_2(4)
        @JvmField
        val parentDestination = k0_2(5)
        @JvmField
        val parentGraphLookup = k0_2(6)
        @JvmField
        val noAnimation = k0_2(7)
        @JvmField
        val popUpToInclusive = k0_2(8)
        @JvmField
        val destinationId = k0_2(9)
        @JvmField
        val baseContextLookup = k0_2(10)
        @JvmField
        val activityFinder = k0_2(11)
        @JvmField
        val destinationGraph = k0_2(12)
        @JvmField
        val graphForDestination = k0_2(13)
        @JvmField
        val parentView = k0_2(14)
        @JvmField
        val navControllerTagFinder = k0_2(15)
        @JvmField
        val restoreStateNavOptions = k0_2(16)
        @JvmField
        val savedStateInitializer = k0_2(17)
        @JvmField
        val pairFirst = k0_2(18)
        @JvmField
        val runnableInvoker = k0_2(19)
    }

    /**
     * Every branch gives the same result: the base context of a ContextWrapper, one level only, or
     * null for any other Context. For example, an Activity gives its base context.
     */
    fun unwrapContext(context: Context): Context? {
        return when (this.kind) {
            2 -> if (context is ContextWrapper) context.baseContext else null
            3 -> if (context is ContextWrapper) context.baseContext else null
            else -> (context as? ContextWrapper)?.baseContext
        }
    }

    /**
     * Kind 12 returns b unchanged. Kinds 5 and 6 return b only when its m equals the destination's
     * h. Other kinds, reached only from kind 13, return j(m) for an r1.k0_2 and null for anything
     * else.
     */
    fun findDestination(destination: r1.i0_2): r1.i0_2? {
        return when (this.kind) {
            12 -> destination.b
            5, 6 -> {
                val parent = destination.b
                // Example: h = 7 with b.m = 7 returns b; b.m = 3, or a null b, returns null.
                if (parent == null || parent.m != destination.h) null else parent
            }
            else -> {
                if (destination is r1.k0_2) {
                    destination.j(destination.m)
                } else {
                    null
                }
            }
        }
    }

    /**
     * Kind 20 only sets d; kind 21 passes REQUIRES_REFRESH to a for both APPEND and PREPEND.
     */
    fun setLoadStates(states: v1.c_2) {
        when (this.kind) {
            20 -> {
                states.d = true
            }
            else -> {
                val requiresRefresh = v1.a.REQUIRES_REFRESH
                states.a(i1_2.APPEND, requiresRefresh)
                states.a(i1_2.PREPEND, requiresRefresh)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val resources = p1 as Resources
                // Keeps the bits under mask 48 and compares them with 32. For example, uiMode 33
                // gives 32 and true, while uiMode 17 gives 16 and false.
                return (resources.configuration.uiMode and 48) == 32
            }
            1 -> {
                // Kinds 1 and 17 ignore the argument and return a new object on each call.
                return z0_2()
            }
            2 -> {
                return unwrapContext(p1 as Context)
            }
            3 -> {
                return unwrapContext(p1 as Context)
            }
            4 -> {
                // Kinds 4, 7, 8 and 16 only set fields on the argument and return Unit; on a q0_2,
                // kind 4 sets c and kind 16 sets b.
                val q0Var = p1 as q0_2
                q0Var.c = true
                return Unit
            }
            5 -> {
                return findDestination(p1 as r1.i0_2)
            }
            6 -> {
                return findDestination(p1 as r1.i0_2)
            }
            7 -> {
                val options = p1 as r1.c_2
                options.a = 0
                options.b = 0
                return Unit
            }
            8 -> {
                val builder = p1 as e1_2
                builder.a = true
                return Unit
            }
            9 -> {
                val destination = p1 as r1.i0_2
                return destination.h
            }
            10 -> {
                return unwrapContext(p1 as Context)
            }
            11 -> {
                val context = p1 as Context
                // Only a direct Activity matches; nothing is unwrapped, so a wrapper around an
                // Activity yields null.
                return context as? Activity
            }
            12 -> {
                return findDestination(p1 as r1.i0_2)
            }
            13 -> {
                return findDestination(p1 as r1.i0_2)
            }
            14 -> {
                val view = p1 as View
                // Gives null when there is no parent or the parent is not a View.
                return view.parent as? View
            }
            15 -> {
                val view = p1 as View
                // The tag may hold the object directly or through a WeakReference; a collected
                // reference or any other tag gives null.
                val tag = view.getTag(R.id.nav_controller_view_tag)
                return when (tag) {
                    is WeakReference<*> -> tag.get() as r1.z_2?
                    is r1.z_2 -> tag
                    else -> null
                }
            }
            16 -> {
                val q0Var = p1 as q0_2
                q0Var.b = true
                return Unit
            }
            17 -> {
                return t1.f_2()
            }
            18 -> {
                val pair = p1 as Pair<*, *>
                // Throws if first is null or is not a String.
                return pair.first as String
            }
            19 -> {
                val runnable = p1 as Function0<*>
                runnable.invoke()
                return Unit
            }
            20 -> {
                setLoadStates(p1 as v1.c_2)
                return Unit
            }
            21 -> {
                setLoadStates(p1 as v1.c_2)
                return Unit
            }
            22 -> {
                val combinedLoadStates = p1 as v1.c_2
                // Finds the first non-REFRESH entry whose slot in a_3, indexed by its type's
                // ordinal, is UNBLOCKED, and returns Pair(a, b), or null if no entry matches.
                val loadState = combinedLoadStates.c.find { it.a != i1_2.REFRESH && combinedLoadStates.a_3[it.a.ordinal] == v1.a.UNBLOCKED }
                return loadState?.let { Pair(it.a, it.b) }
            }
            23 -> {
                val combinedLoadStates = p1 as v1.c_2
                val loadState = combinedLoadStates.c.find { it.a == i1_2.REFRESH }
                return loadState?.b
            }
            24 -> {
                val db = p1 as h2.a
                return db.c()
            }
            25 -> {
                val db = p1 as h2.a
                return db.y()
            }
            26 -> {
                val db = p1 as h2.a
                return db.getPath()
            }
            27 -> {
                // The cast still rejects an argument of another type, even though the result is
                // always null.
                p1 as h2.a
                return null
            }
            28 -> {
                val file = p1 as h2.h_2
                return file.B()
            }
            else -> {
                val file = p1 as h2.h_2
                return file.f()
            }
        }
    }
}
