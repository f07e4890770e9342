package unnamed

/**
 * Error hierarchy that pairs a description with an optional cause; the two nested subclasses
 * differ only in whether they keep a cause.
 */
internal abstract class BaseError(
    val description: String,
    override val cause: Throwable?,
) : Throwable(description, cause) {

    constructor(description: String) : this(description, null)

    /**
     * Subclasses override this to return their own detail text instead.
     */
    open fun message(): String {
        return this.description
    }

    class MessageError(
        val detail: String
    ) : BaseError(detail) {

        override fun message(): String {
            return this.detail
        }
    }

    class WrappedError(
        val detail: String,
        override val cause: Throwable?,
    ) : BaseError(detail, cause) {

        override fun message(): String {
            return this.detail
        }
    }
}
