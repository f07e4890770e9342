/*
 * Turns a list and a transform into a function from index to transformed item.
 */
package app.sell.eventtype

internal class IndexedListMapper<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    override operator fun invoke(index: Int): R =
        transform(items[index])
}
