/*
 * Function object that ignores its argument and always returns null.
 */
package userdetails.verification.country

object NoKeyLambda : (Any) -> Any? {
    override fun invoke(index: Any): Any? = null
}
