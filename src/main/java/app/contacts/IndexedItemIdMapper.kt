/*
 * Turns a lazy-list index into that row's key by reading the item and passing it to the id
 * selector.
 */
package app.contacts

internal class IndexedItemIdMapper(
    private val idSelector: ItemIdSelector,
    private val items: ArrayList<FriendItem>
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        val index = p1
        val item = items[index]
        return idSelector(item)
    }
}
