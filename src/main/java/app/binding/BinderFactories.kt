/*
 * Exposes the no-op binder singleton as a static Java field.
 */
package app.binding

internal object BinderFactories {
  @JvmField
  val binderFactory: BinderFactory = BinderFactory
}
