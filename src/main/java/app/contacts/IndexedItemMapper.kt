/*
 * Turns a lazy-list index into the row's content type by reading the item and applying the mapper.
 */
package app.contacts

internal class IndexedItemMapper(
    private val items: ArrayList<FriendItem>,
    private val mapper: Function1<FriendItem, Any?>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        val index = p1
        val item = items[index]
        return mapper(item)
    }
}
