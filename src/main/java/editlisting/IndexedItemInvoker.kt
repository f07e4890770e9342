/*
 * Turns a numeric index into the list item at that position and returns the DispatchLambda result
 * for it. An index outside the list throws.
 */
package editlisting

class IndexedItemInvoker(
        val handler: DispatchLambda,
        val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val item = items[(index as Number).toInt()]
        return handler.invoke(item)
    }
}
