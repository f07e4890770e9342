/*
 * Maps a position to the element at that position in list and returns the resolver's result for
 * it.
 */
package account.following

import app.actions.ActionResolver
import kotlin.jvm.internal.Lambda

public class IndexedListInvoker public constructor(
    private val resolver: ActionResolver,
    private val list: List<Any?>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // The argument must be a Number, and an index outside the list throws
        // IndexOutOfBoundsException.
        val index = (obj as Number).toInt()
        val element = list[index]
        return resolver.invoke(element)
    }
}
