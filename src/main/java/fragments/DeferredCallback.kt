package fragments

/** The contacts tab as its list's adapter keeps it (app.ui.listeners.DeferredCallback). */
interface DeferredCallback : app.ui.listeners.DeferredCallback
