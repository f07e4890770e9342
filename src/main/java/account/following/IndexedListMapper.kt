package account.following

/**
 * Maps a list index to the result of [itemMapper] applied to the item of [items] at that index.
 */
internal class IndexedListMapper(
    private val itemMapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws when index is outside items.
     */
    override fun invoke(index: Int): Any? = itemMapper(items[index])
}
