/*
 * Maps any index to null and serves as the picker list's content type.
 */
package app.media2

object NullItemKey : (Int) -> Nothing? {
    override fun invoke(p1: Int) = null
}
