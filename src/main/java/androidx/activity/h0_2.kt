/*
 * Calls updateEnabledCallbacks on the receiver for every kind; a receiver that is not an
 * OnBackPressedDispatcher makes the cast throw.
 */
package androidx.activity

class h0_2(
    private val receiver: Any?,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (this.kind) {
            0 -> {
                (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
            }
            else -> {
                (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
            }
        }
    }
}
