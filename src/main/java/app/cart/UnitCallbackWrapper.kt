/*
 * Holds a no-argument callback and exposes it as a function object that forwards each call.
 */
package app.cart

class UnitCallbackWrapper(private val callback: () -> Unit) : () -> Unit {
  override fun invoke() {
    callback.invoke()
  }
}
