/*
 * Forwards every log message to a delegate shared through the companion object, and drops messages
 * while none is set.
 */
package app.identity.support

/**
 * Delegates all logging to [delegate].
 */
internal class DelegatingLogger: BaseComponent
{
    override fun log(msg: String)
    {
        delegate?.log(msg)
    }

    internal companion object
    {
        // A single static slot shared by all instances.
        @JvmField
        var delegate: ListType? = null
    }
}
