package app.ui.listeners

/** The screen a contacts list belongs to, as its adapter keeps it. */
interface DeferredCallback
