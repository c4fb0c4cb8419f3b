package listeners

/** A selection tab that closes the upload dialog it opened once the choice is done. */
interface SelectionListener {
    fun onDone()
}
