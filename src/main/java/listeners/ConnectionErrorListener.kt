package listeners

/** A screen that tells the user when the network is missing. */
interface ConnectionErrorListener {
    fun showConnectionError()
}
