package callbacks

/** The contacts tab: its permission panel's button asks for the contacts permission. */
interface SelectionCallbacks {
    fun requestContactsPermission()
}
