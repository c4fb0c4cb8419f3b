package app.callbacks

/** The screen a delete progress dialog reports back to. */
interface DeleteCallback
