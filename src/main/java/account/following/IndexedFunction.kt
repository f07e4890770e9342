/*
 * Maps the item at a given index of a fixed list through a mapper.
 */
package account.following

import kotlin.jvm.functions.Function1

class IndexedFunction<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>,
) : Function1<Int, R> {
    override fun invoke(index: Int): R {
        val item = items[index]
        return mapper(item)
    }
}
