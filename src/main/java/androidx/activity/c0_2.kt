/*
 * Reacts to a back event on an OnBackPressedDispatcher. Kind 0 searches the list b from its end
 * for the first callback whose a is true. It stores that callback in the dispatcher's c, even when
 * it is null, and passes the event to its d. Other kinds use the stored c, search only when c is
 * null, and pass the event to its c.
 */
package androidx.activity

class c0_2(private val dispatcher: OnBackPressedDispatcher, private val kind: Int)
    : Function1<BackEventCompat, Unit> {
    override fun invoke(backEvent: BackEventCompat) {
        when (this.kind) {
            0 -> {
                var backCallbackFindLastReverse: OnBackPressedCallback? = null
                val listIterator = this.dispatcher.b.listIterator(this.dispatcher.b.size)
                while (true) {
                    if (!listIterator.hasPrevious()) break
                    val previous = listIterator.previous()
                    if (previous.a) {
                        backCallbackFindLastReverse = previous
                        break
                    }
                }
                val backCallback: OnBackPressedCallback? = backCallbackFindLastReverse
                // This check comes before c is replaced, so b() runs only when an earlier callback
                // is stored, and it runs while that callback is still in c.
                if (this.dispatcher.c != null) {
                    this.dispatcher.b()
                }
                this.dispatcher.c = backCallback
                backCallbackFindLastReverse?.d(backEvent)
            }
            else -> {
                var backCallbackFindLastReverse2 = this.dispatcher.c
                if (backCallbackFindLastReverse2 == null) {
                    val listIterator2 = this.dispatcher.b.listIterator(this.dispatcher.b.size)
                    while (true) {
                        if (!listIterator2.hasPrevious()) break
                        val previous2 = listIterator2.previous()
                        if (previous2.a) {
                            backCallbackFindLastReverse2 = previous2
                            break
                        }
                    }
                }
                // Nothing is called when neither c nor the search yields a callback.
                backCallbackFindLastReverse2?.c(backEvent)
            }
        }
    }
}
