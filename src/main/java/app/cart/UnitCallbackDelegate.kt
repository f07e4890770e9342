/*
 * Wraps a no-argument callback in a function object whose invoke forwards the call.
 */
package app.cart

class UnitCallbackDelegate(private val callback: () -> Unit) : () -> Unit {
  override fun invoke() {
    callback.invoke()
  }
}
