/*
 * Wraps a string lambda as a Function1 that passes each call straight through.
 */
package app.checkout.insurance

internal class StringCallbackAdapter(private val callback: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        callback.invoke(p1)
    }
}
