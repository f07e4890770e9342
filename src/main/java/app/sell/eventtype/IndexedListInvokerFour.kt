/*
 * Maps an index to mapper(items[index]), where a bad index throws.
 */
package app.sell.eventtype

class IndexedListInvokerFour(
    private val mapper: EventIdJsonSelector,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
