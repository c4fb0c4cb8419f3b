/*
 * Bundles callbacks for several screens and for kotlinx.serialization behind one function type, so
 * one class can be passed wherever an (Any?) -> Any? is expected. Each instance fixes its target
 * object in `captured` and its branch in `kind` when it is built. invoke then casts `captured`,
 * and often `arg`, to the types that branch expects, so a mismatched pair throws
 * ClassCastException. Branches 8 and 10 return a String, the final branch returns `captured`
 * itself, and the rest return Unit.
 */
package app.base

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import cd.CallbackWrapper
import com.google.android.gms.tasks.CancellationTokenSource
import app.cloudfiles.ActionDialog
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.Event
import app.onboard.OnBoardThirdFragment
import app.ads.InterstitialAds
import app.deferred.FragmentCallback
import app.databinding.OnboardBindingBase
import app.util.NavigationEvent
import java.util.concurrent.CompletableFuture
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Several unrelated callbacks share this class; `kind` selects which one runs.
@OptIn(InternalSerializationApi::class)
class MultiLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Any `kind` outside 0 to 10 falls to the last branch, which ignores `arg`.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            with(captured as BaseBindingFragment<*, *>) {
                val event = arg as Event<*>
                var content: NavigationEvent? = null
                // Only react to an event that has not been handled yet
                if (!event.hasBeenHandled) {
                    // The event is marked handled before the back stack is popped, so a second
                    // delivery of the same Event, for example to a re-attached observer, pops
                    // nothing.
                    event.hasBeenHandled = true
                    content = NavigationEvent.BACK
                }
                if (content != null) {
                    NavHostFragment.findNavController(this).popBackStack()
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
            with(captured as OnBoardThirdFragment) {
                // The flag is read with a default of false, so a missing preference skips the ad
                // and goes straight to navigateIfFirstTime.
                if (prefsUtils.getValue(
                        false,
                        "INTERSTITIAL_AD_ONBOARD",
                    ) as Boolean
                ) {
                    val fnExec = FragmentCallback(this, 5)

                    val fragmentActivity = activity
                    // With no activity the ad cannot be shown, so the follow-up callback runs at
                    // once and onboarding still moves on.
                    if (fragmentActivity != null) {
                        InterstitialAds.showInterstitial(
                            prefsUtils,
                            fragmentActivity,
                            lifecycleScope,
                            CallbackWrapper(fnExec, 2),
                        )
                    } else {
                        fnExec.invoke()
                    }
                } else navigateIfFirstTime()
            }

            Unit
        }


        3 -> {
            val lastPos = arg as Int?
            with(captured as OnboardBindingBase) {
                // A null or 3 leaves the page as it is; any other value, such as 1, moves the
                // pager one page forward.
                if (lastPos != null && lastPos != 3) {
                    pager.currentItem += 1
                }
            }
            Unit
        }

        4 -> {
            with(captured as ViewPagerViewModel) {
                showNextPage.setValue(
                    true,
                )
            }
            Unit
        }

        // Cancellation handlers: a cancelled await cancels the future or the task's token.
        5 -> {
            (captured as CompletableFuture<*>).cancel(false)
            Unit
        }
        6 -> {
            (captured as CancellationTokenSource).cancel()
            Unit
        }
        // Builds the two-element descriptor of a polymorphic value: a "type" string element, then
        // a "value" element whose contextual descriptor carries the base class's simple name,
        // giving Polymorphic<Shape> for a base class Shape.
        7 -> with(captured as PolymorphicSerializer<*>) {
            val builder = arg as ClassSerialDescriptorBuilder
            builder.element("type", String.serializer().descriptor)
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                ),
            )
            Unit
        }


        8 -> with(captured as SerialDescriptor) {
            // Describes one element as "name: serialName"; for index 0 of the polymorphic
            // descriptor above, this gives "type: kotlin.String".
            val index = arg as Int
            "${getElementName(index)}: ${getElementDescriptor(index).serialName}"
        }

        9 -> {
            // The object's descriptor keeps the builder's default (no annotations).
            arg as ClassSerialDescriptorBuilder
            Unit
        }


        10 -> with(captured as SerialDescriptor) {
            val index = arg as Int
            "${getElementName(index)}: ${getElementDescriptor(index).serialName}"
        }

        else -> captured as kotlinx.serialization.SerializationStrategy<*>
    }
}
