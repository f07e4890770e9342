/*
 * Maps a list index to a row key by applying transform to items[index].
 */
package app.autobuy.list

internal class ListItemInvoker(val transform: Function1<Any, Any>, val items: List<Any>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = this.items.get(index)
        return this.transform.invoke(item)
    }
}
