/*
 * Nullable index lookup that applies transform to items[index]; an out-of-range index throws.
 */
package app.autobuy.list

internal class ListItemTransform(val transform: Function1<Any?, Any?>, val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return this.transform.invoke(item)
    }
}
