/*
 * Turns a per-item function into an index lookup of the kind lazy list key and contentType
 * parameters take.
 */
package app.beldavo

class ItemKeyLookup<T>(
    private val keyOf: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    /**
     * p1 must be a valid index into items, or the list access throws.
     */
    override fun invoke(p1: Int): Any? = keyOf(items[p1])
}
