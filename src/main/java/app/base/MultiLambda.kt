package app.base

import androidx.lifecycle.lifecycleScope
import cd.CallbackWrapper
import com.google.android.gms.tasks.CancellationTokenSource
import app.cloudfiles.ActionDialog
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.Event
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.tasks.TasksKt
import app.onboard.OnboardingFragment
import app.ads.InterstitialAdManager
import wf.h_2
import app.deferred.FragmentCallback
import serial.registry.a0_2
import serial.registry.h0_2
import app.databinding.ViewPagerFragmentBinding
import app.util.NavigationEvent
import java.util.concurrent.CompletableFuture

// Several unrelated callbacks share this class; `kind` selects which one runs.
class MultiLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * kind picks the branch; any kind above 10 returns captured cast to vf.a and ignores arg.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            with(captured as ScreenFragment) {
                val event = arg as Event<*>
                var content: NavigationEvent? = null
                // Only react to an event that has not been handled yet
                if (!event.hasBeenHandled) {
                    // The event is marked handled before acting, so a later delivery of the same
                    // event does nothing.
                    event.hasBeenHandled = true
                    content = NavigationEvent.BACK
                }
                if (content != null) {
                    // This runs only when this call was the one that consumed the event.
                    com.bumptech.glide.c_2.u(this).q()
                }
            }
            Unit
        }

        1 -> {
            with(captured as ActionDialog) {
                onAction.invoke()
            }
            Unit
        }

        2 -> {
            with(captured as OnboardingFragment) {
                // The flag defaults to false when unset, so the screen then skips the ad and calls
                // navigateNext directly.
                if (prefsUtils.getValue(
                        false,
                        "INTERSTITIAL_AD_ONBOARD",
                    ) as Boolean
                ) {
                    val fnExec = FragmentCallback(this, 5)

                    val fragmentActivity = activity
                    // A detached fragment has no activity, so the callback runs directly and the
                    // flow still continues.
                    if (fragmentActivity != null) {
                        InterstitialAdManager.show(
                            prefsUtils,
                            fragmentActivity,
                            lifecycleScope,
                            CallbackWrapper(fnExec, 2),
                        )
                    } else {
                        fnExec.invoke()
                    }
                } else navigateNext()
            }

            Unit
        }


        3 -> {
            val lastPos = arg as Int?
            with(captured as ViewPagerFragmentBinding) {
                // Advances one page unless the position is null or 3.
                if (lastPos != null && lastPos != 3) {
                    viewPager.currentItem += 1
                }
            }
            Unit
        }

        4 -> {
            with(captured as ViewPagerViewModel) {
                showNextPage.j(
                    true,
                )
            }
            Unit
        }

        5 -> FutureKt.b(captured as CompletableFuture<*>, arg as Throwable?)
        6 -> TasksKt.b(captured as CancellationTokenSource, arg as Throwable?)
        7 -> with(captured as vf.c_2<*>) {
            val builder = arg as wf.a
            // Builds the element "type" first, then "value". The value's serial name wraps the
            // name from this.a, for example "kotlinx.serialization.Polymorphic<X>".
            wf.a.a(builder, "type", h0_2.b)
            wf.a.a(
                builder,
                "value",
                e3.f_2.h(
                    "kotlinx.serialization.Polymorphic<" + (this.a as kotlin.jvm.internal.d_2).b() + ">",
                    wf.k_2.a,
                    arrayOf<wf.g_2>(),
                    app.guestlogin.GroupedLambda(19),
                ),
            )
            builder.b = b
            Unit
        }


        8 -> with(captured as h_2) {
            // index must be valid for both f and g. The result has the form "f[index]:
            // g[index].a()".
            val index = arg as Int
            "${f[index]}: ${g[index].a()}"
        }

        9 -> with(captured as yf.n_2) {
            val builder = arg as wf.a
            builder.b = d
            Unit
        }


        10 -> with(captured as a0_2) {
            // index must be valid for e and for e(index).
            val index = arg as Int
            "${e[index]}: ${e(index).a()}"
        }

        else -> captured as vf.a
    }
}
