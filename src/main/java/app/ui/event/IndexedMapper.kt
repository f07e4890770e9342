/*
 * Applies mapper to the element of items at the given index. An index outside the list throws
 * IndexOutOfBoundsException.
 */
package app.ui.event

class IndexedMapper(
    val mapper: Function1<Any?, Any?>,
    val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
