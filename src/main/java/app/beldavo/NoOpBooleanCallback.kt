/*
 * A singleton Boolean callback that ignores its argument and does nothing.
 */
package app.beldavo

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
