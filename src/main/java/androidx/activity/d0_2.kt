/*
 * Runs a no-argument action on the dispatcher: kind 1 calls its b(), and kind 0 and every other
 * kind call its c().
 */
package androidx.activity

class d0_2(private val dispatcher: OnBackPressedDispatcher, private val kind: Int)
    : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                this.dispatcher.c()
            }
            1 -> {
                this.dispatcher.b()
            }
            else -> {
                this.dispatcher.c()
            }
        }
    }
}
