/*
 * Returns null for any input; the shared instance spares callers from creating new objects.
 */
package app.venue.ui

class NullResultLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        val instance = NullResultLambda()
    }
}
