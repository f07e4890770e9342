/*
 * Maps a list index to a value by applying mapper to the element at that index.
 */
package app.search.ui

@Suppress("unused")
class ListItemMapper(
    private val items: List<Any?>,
    private val mapper: (Any?) -> Any?
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}
