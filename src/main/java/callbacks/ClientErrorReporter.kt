package callbacks

/**
 * Marks the guest login screen as a client of the permission and error dialogs; it declares no
 * members.
 */
interface ClientErrorReporter
