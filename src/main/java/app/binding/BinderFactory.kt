/*
 * Binding callback that accepts a view binding and does nothing.
 */
package app.binding

import androidx.viewbinding.ViewBinding

object BinderFactory : Function1<ViewBinding, Unit> {
  override fun invoke(viewBinding: ViewBinding) {
    // Ignores the binding.
  }
}
