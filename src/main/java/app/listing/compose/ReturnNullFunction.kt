/*
 * A shared single-argument function that ignores its input and returns null.
 */
package app.listing.compose

object ReturnNullFunction : (Any?) -> Any?  {
    override fun invoke(p0: Any?): Any? = null
}
