/*
 * Maps a list position to the transform of the item at that position.
 */
package app.venue.ui

class IndexedMapper<T>(val transform: (T) -> Any?, val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(item)
    }
}
