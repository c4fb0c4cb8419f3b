/*
 * Runs assorted one-shot jobs through a single Runnable type: kind picks the job, and target is
 * cast to the object that job works on. Each job reads the target's fields when it runs, not when
 * the Runnable was built. A target of the wrong type throws ClassCastException. Kinds with no
 * branch of their own, such as 2, 3 and 16, fall through to the RecyclerView branch.
 */
package androidx.activity

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.f1_2
import androidx.fragment.app.q1_2
import androidx.lifecycle.o0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import app.databinding.PlansBinding
import app.databinding.StorageMainBindingBase
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.jvm.internal.Ref

class k_2(private val target: Any?, private val kind: Int) : Runnable {

    /**
     * Appends each string of deque e followed by separator b, so [x, y] with "," gives "x,y,". The
     * result is committed under key a. The lock on e is held through the synchronous commit, so
     * code that takes the same lock cannot change the deque while it is read.
     */
    private fun saveJoinedStrings() {
        val queue = this.target as z3.d_2
        synchronized(queue.e as ArrayDeque<*>) {
            val editor = (queue.d as SharedPreferences).edit()
            val key = queue.a as String
            val stringBuilder = StringBuilder()
            for (str in queue.e as ArrayDeque<String>) {
                stringBuilder.append(str).append(queue.b as String)
            }
            editor.putString(key, stringBuilder.toString()).commit()
        }
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val task = this.target as l_2
                // Runs the pending task at most once: b is cleared only after run() returns, so a
                // later run finds null, while a throwing run() leaves b set.
                val pending = task.b
                if (pending != null) {
                    pending.run()
                    task.b = null
                }
            }
            1 -> {
                r_2.b(this.target as r_2)
            }
            4 -> run {
                val view = this.target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            // Reads element when the job runs, so the value stored after posting is the one
            // invoked; null is skipped.
            5 -> run {
                ((this.target as Ref.ObjectRef<*>).element as Function0<*>?)?.invoke()
            }
            6 -> {
                val transitioningViews = this.target as ArrayList<View>
                q1_2.a(4, transitioningViews)
            }
            7 -> run {
                val controller = this.target as androidx.fragment.app.p_2
                if (f1_2.N(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                // Calls a.c(controller) for each operation in list order, after optional verbose
                // logging.
                for (operation in controller.c as List<androidx.fragment.app.q_2>) {
                    operation.a.c(controller)
                }
            }
            8 -> run {
                Fragment.l(this.target as Fragment)
            }
            9 -> run {
                // Each listener is only checked for null.
                for (listener in (this.target as f1_2).n as ArrayList<t1.h_2>) {
                    listener.javaClass
                }
            }
            10 -> run {
                val owner = this.target as o0_2
                // The pause step runs first and sets c. When both b and a are zero, one run
                // therefore sends ON_PAUSE and then ON_STOP. ON_STOP is sent whenever a is zero
                // and c is already set.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.e(androidx.lifecycle.q_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.e(androidx.lifecycle.q_2.ON_STOP)
                    owner.d = true
                }
            }
            11 -> run {
                val source = this.target as d2.m_2
                // Takes source.l before the tracker's lock. It clears g, sets every entry of the
                // tracker's b to false and sets d, all while holding both locks.
                synchronized(source.l) {
                    source.g = false
                    val tableTracker = source.i
                    synchronized(tableTracker) {
                        Arrays.fill(tableTracker.b, false)
                        tableTracker.d = true
                    }
                }
            }
            12 -> run {
                val coroutineWorker = this.target as CoroutineWorker
                // Cancels e only if f's a_3 is a g3.a at the moment this runs.
                if (coroutineWorker.f.a_3 is g3.a) {
                    coroutineWorker.e.cancel()
                }
            }
            13 -> run {
                val constraintTrackingWorker = this.target as ConstraintTrackingWorker
                // Stops at once, creating no delegate, when h's a_3 is already a g3.a.
                if (constraintTrackingWorker.h.a_3 is g3.a) {
                    return
                }
                val str = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = v2.v_2.d()
                // A missing or empty class name, or a factory that returns null, ends with a new
                // v2.q_2 passed to h.h.
                if (str == null || str.length == 0) {
                    logger.b(i3.a.a, "No worker to delegate to.")
                    constraintTrackingWorker.h.h(v2.q_2())
                    return
                }
                constraintTrackingWorker.i = constraintTrackingWorker.workerFactory.b(constraintTrackingWorker.applicationContext, str, constraintTrackingWorker.e)
                if (constraintTrackingWorker.i == null) {
                    logger.a(i3.a.a, "No worker to delegate to.")
                    constraintTrackingWorker.h.h(v2.q_2())
                    return
                }
                val workManagerImpl = w2.z_2.k0(constraintTrackingWorker.applicationContext)
                val workSpec = workManagerImpl.i.u().n(constraintTrackingWorker.id.toString())
                // When no work spec exists for this id, h.h receives v2.q_2. Otherwise the spec's
                // constraints for this id decide between starting the delegate and asking for a
                // retry.
                if (workSpec != null) {
                    val constraintsTracker = a3.c_2(workManagerImpl.p, constraintTrackingWorker)
                    constraintsTracker.b(listOf(workSpec))
                    if (constraintsTracker.a(constraintTrackingWorker.id.toString())) {
                        logger.a(i3.a.a, "Constraints met for delegate " + str)
                        try {
                            val startWork: l9.a = constraintTrackingWorker.i!!.startWork()
                            // The listener built with kind 12 runs on the background executor once
                            // the delegate's future finishes; h is left unset on this path.
                            startWork.addListener(p_2(12, constraintTrackingWorker, startWork), constraintTrackingWorker.backgroundExecutor)
                            return
                        } catch (th: Throwable) {
                            val message = "Delegated worker " + str + " threw exception in startWork."
                            if (logger.a <= 3) {
                                Log.d(i3.a.a, message, th)
                            }
                            // Under lock f, flag g picks the result: v2.r_2 when g is true, v2.q_2
                            // otherwise.
                            synchronized(constraintTrackingWorker.f) {
                                if (constraintTrackingWorker.g) {
                                    logger.a(i3.a.a, "Constraints were unmet, Retrying.")
                                    constraintTrackingWorker.h.h(v2.r_2())
                                } else {
                                    constraintTrackingWorker.h.h(v2.q_2())
                                }
                            }
                            return
                        }
                    }
                    logger.a(i3.a.a, "Constraints not met for delegate " + str + ". Requesting retry.")
                    constraintTrackingWorker.h.h(v2.r_2())
                    return
                }
                constraintTrackingWorker.h.h(v2.q_2())
            }
            14 -> run {
                val owner = this.target as q5.l_2
                (owner.d as r5.k_2).F(w0.b_2(owner, 5))
            }
            15 -> run {
                (this.target as CarouselLayoutManager).s0()
            }
            17 -> run {
                val settleTask = this.target as com.google.android.gms.common.api.internal.x_2
                // c is cleared first. If the drag helper exists and its g() is true, b is called
                // again with the stored b. Otherwise x(b) is applied only while the behavior's h
                // equals 2.
                settleTask.c = false
                val dragHelper = (settleTask.e as SideSheetBehavior<*>).i
                if (dragHelper != null && dragHelper.g()) {
                    settleTask.b(settleTask.b)
                } else {
                    val sideSheetBehavior = settleTask.e as SideSheetBehavior<*>
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(settleTask.b)
                    }
                }
            }
            18 -> run {
                (this.target as b9.d_2).t(true)
            }
            19 -> run {
                val dropdownHelper = this.target as b9.k_2
                // Reads the popup state once, so t and m get the same value.
                val isPopupShowing = dropdownHelper.h.isPopupShowing()
                dropdownHelper.t(isPopupShowing)
                dropdownHelper.m = isPopupShowing
            }
            20 -> run {
                (this.target as TextInputLayout).d.requestLayout()
            }
            21 -> run {
                (this.target as va.d_2).a(false)
            }
            22 -> {
                saveJoinedStrings()
            }
            23 -> run {
                val intentTask = this.target as za.c0_2
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.a.getAction() + " finishing.")
                // trySetResult does not throw if the task already has a result, so this timeout
                // does nothing after normal completion.
                intentTask.b.trySetResult(null)
            }
            // Targets the first child's full height, which is at or past the last scroll position.
            // The scroll view must have a child.
            24 -> run {
                (this.target as StorageMainBindingBase).scrollView.smoothScrollTo(0, (this.target as StorageMainBindingBase).scrollView.getChildAt(0).height)
            }
            // The same scroll to the end as kind 24, on a PlansBinding.
            25 -> run {
                (this.target as PlansBinding).scrollView.smoothScrollTo(0, (this.target as PlansBinding).scrollView.getChildAt(0).height)
            }
            else -> run {
                (this.target as RecyclerView).a0(0)
            }
        }
    }
}
