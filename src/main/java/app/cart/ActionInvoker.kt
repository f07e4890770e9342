/*
 * Adapts a no-argument action into a callable function object.
 */
package app.cart

class ActionInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
