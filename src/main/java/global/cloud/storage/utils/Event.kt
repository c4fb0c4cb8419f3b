package global.cloud.storage.utils

/** A value delivered once: the first observer that handles it sets hasBeenHandled. */
open class Event<out T>(val content: T) {
    var hasBeenHandled = false
}
