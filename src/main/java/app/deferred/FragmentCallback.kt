package app.deferred

import app.onboard.OnBoardThirdFragment

/** Callbacks that act on a fragment; kind picks the body (5: the last onboarding page moves on). */
class FragmentCallback(private val fragment: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        5 -> (fragment as OnBoardThirdFragment).navigateIfFirstTime()
        else -> throw IllegalStateException("FragmentCallback kind $kind")
    }
}
