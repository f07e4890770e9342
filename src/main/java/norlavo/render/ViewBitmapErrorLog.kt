/*
 * Constant message supplier for a failure while Base64-encoding a view bitmap.
 */
package norlavo.render

object ViewBitmapErrorLog : () -> String {
    override fun invoke(): String {
        return "AndroidViewBitmapRendering: Error getting base64 for bitmap rendering"
    }
}
