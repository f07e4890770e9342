/*
 * Turns an index into mapper(items[index]), and an out-of-range index throws.
 */
package app.sell.eventtype

class IndexedListInvokerFive(
    private val mapper: EventIdSelector,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
