package cd

/** Runs the wrapped callback when invoked; kind tells the call sites apart (2: after an interstitial). */
class CallbackWrapper(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}
