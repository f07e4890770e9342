/*
 * Wraps a no-argument callback as a plain function value that calls onClick when invoked.
 */
package editlisting

class ActionDelegate(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
