/*
 * Supplies the fixed text reporting that an upload was throttled.
 */
package norlavo.render

object UploadThrottledMessage : Function0<Any?> {
    override fun invoke(): Any? {
        return "Upload throttled"
    }
}
