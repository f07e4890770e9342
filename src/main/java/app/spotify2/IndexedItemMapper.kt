/*
 * Maps a list index to its item run through transform, and an out-of-range index throws.
 */
package app.spotify2

class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(item)
    }
}
