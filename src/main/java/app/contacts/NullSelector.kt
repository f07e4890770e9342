/*
 * Ignores its argument and returns null, so every row gets the same null content type.
 */
package app.contacts

internal object NullSelector : Function1<Any, Unit?> {
    override fun invoke(p1: Any): Unit? {
        return null
    }
}
