/*
 * Lazy log message giving the size of an added event.
 */
package norlavo.render

internal class EventSizeLog(
    private val size: Long,
) : () -> Any {
    override fun invoke(): Any = "Adding event. size=$size"
}
