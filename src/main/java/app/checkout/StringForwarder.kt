/*
 * Wraps a string callback in a class instance that passes each value straight through unchanged.
 */
package app.checkout

class StringForwarder(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) {
        callback(p1)
    }
}
