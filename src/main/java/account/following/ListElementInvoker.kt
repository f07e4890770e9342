/*
 * Turns an index into the element at that position of list and returns mapper's result for it,
 * throwing for out-of-range indexes.
 */
package account.following

import kotlin.jvm.internal.Lambda

public class ListElementInvoker public constructor(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any?>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val index = (obj as Number).toInt()
        val element = list[index]
        return mapper(element)
    }
}
