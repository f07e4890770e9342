/*
 * A single shared callback that accepts any argument and always returns null.
 */
package app.checkout2

object NullInvokeLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
