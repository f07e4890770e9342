/*
 * Lazy log message naming the bitmap node drawn with software rendering.
 */
package norlavo.render

internal class SoftwareRenderingLog(private val bitmap: BitmapRenderer) : () -> Any {
    override fun invoke(): Any = "Using software rendering for bitmap: ${bitmap.nodeName}"
}
