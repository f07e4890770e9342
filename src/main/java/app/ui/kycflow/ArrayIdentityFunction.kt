/*
 * Returns the very array it receives, neither copied nor changed.
 */
package app.ui.kycflow

class ArrayIdentityFunction : (Array<Any?>) -> Array<Any?> {
    override fun invoke(it: Array<Any?>) = it
}
