package app.cart

/**
 * Utility class to invoke a callback.
 */
class CallbackInvoker(
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * Lets an instance stand in wherever a () -> Unit is expected.
     */
    override fun invoke() = action()
}
