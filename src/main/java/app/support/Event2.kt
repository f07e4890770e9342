package app.support

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 *
 * Makes sure that events are only consumed once.
 */
class Event2<out T>(val content: T) {
    private var handled = false

    /** Consumes the event with the provided [block]. The event is handled once this is invoked. */
    fun consume(block: (T) -> Unit) {
        if (!handled) {
            // Marked before the block runs, so later calls skip it even if the block throws.
            handled = true

            block(content)
        }
    }

    /** The content, handled or not; leaves the event as it is. */
    fun peekContent(): T = content

    /** The content the first time, then null. */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    /** [consume] under the name the sell overview uses. */
    fun process(block: (T) -> Unit) = consume(block)
}
