package listeners

/** Marker of a screen the cloud files flow reports to. */
interface ComponentHolder
