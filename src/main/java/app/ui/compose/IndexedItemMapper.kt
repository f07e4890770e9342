package app.ui.compose

/**
 * An index outside items throws IndexOutOfBoundsException; fractional indices are truncated.
 */
class IndexedItemMapper(
    private val mapper: ItemMapping,
    private val items: List<Any?>,
) : Function1<Number, Any?> {
    // Looks up the item at the given index and maps it.
    override fun invoke(index: Number): Any? = mapper.invoke(items[index.toInt()])
}
