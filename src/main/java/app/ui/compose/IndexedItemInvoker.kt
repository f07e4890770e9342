package app.ui.compose

/**
 * An index outside items throws IndexOutOfBoundsException; fractional indices are truncated.
 */
class IndexedItemInvoker(
    private val function: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Number, Any?> {
    // Looks up the item at the given index and passes it to the function.
    override fun invoke(index: Number): Any? = function(items[index.toInt()])
}
