package listeners

/** A screen that reloads once the network is back. */
interface ConnectionListener {
    fun onConnectionRestored() {}

    /** Tells the user when the network is missing. */
    fun showConnectionError() {}
}
