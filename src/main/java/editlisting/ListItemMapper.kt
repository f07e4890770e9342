/*
 * Maps an index to transform applied to the element at that index in items.
 */
package editlisting

class ListItemMapper(
    val transform: Function1<@ParameterName(name = "item") Any?, Any?>,
    val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return transform(items[p1])
    }
}
