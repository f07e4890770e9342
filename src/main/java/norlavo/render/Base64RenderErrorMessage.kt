/*
 * Supplies the fixed log message used when getting base64 for bitmap rendering fails.
 */
package norlavo.render

internal object Base64RenderErrorMessage : () -> String {
    override fun invoke(): String {
        return "Error getting base64 for bitmap rendering"
    }
}
