/*
 * Message supplier noting a view bitmap is being Base64-encoded, with the screenshot's string
 * form.
 */
package norlavo.render

class ViewBitmapLog(
    private val view: ViewScreenshot,
) : () -> String {
    override fun invoke(): String {
        return "AndroidViewBitmapRendering: Getting base64 for bitmap rendering, viewType: $view"
    }
}
