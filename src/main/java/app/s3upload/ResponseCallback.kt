package app.s3upload

/**
 * One-argument callbacks of several call sites in one class; kind picks the body (12: hands the view
 * model's message to the screen's handler).
 */
class ResponseCallback(private val kind: Int, private val function: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        12 -> function(arg)
        else -> throw IllegalStateException("ResponseCallback kind $kind")
    }
}
