/*
 * Passes the list item at a given index to an ArtistIdMapper; out-of-range indexes throw.
 */
package account.following

import kotlin.jvm.functions.Function1

class IndexedMapper(
    private val mapper: ArtistIdMapper,
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper.invoke(item)
    }
}
