package relay

/** Receives signals; ResultDispatcher passes each one on to two listeners. */
fun interface Listener {
    fun accept(signal: Signal)
}
