/*
 * Builds a log line naming the renderer's nodeName for hardware-accelerated rendering.
 */
package norlavo.render

class RenderInfoMessage(private val info: BitmapRenderer) : () -> Any? {
    override fun invoke(): Any =
        "Using hardware acceleration for rendering: ${info.nodeName}"
}
