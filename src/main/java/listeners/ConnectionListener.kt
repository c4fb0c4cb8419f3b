package listeners

/** A screen that reloads once the network is back. */
interface ConnectionListener {
    fun onConnectionRestored() {}
}
