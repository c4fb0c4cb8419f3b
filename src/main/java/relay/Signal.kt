package relay

/** A signal handed from one listener to the next. */
class Signal
