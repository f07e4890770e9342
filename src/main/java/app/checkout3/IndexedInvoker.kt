/*
 * Maps a list index to the RawIdSelector result for that item.
 */
package app.checkout3

class IndexedInvoker<S, R>(private val mapper: RawIdSelector<S, R>, private val items: ArrayList<S>) : (Int) -> R {
    override fun invoke(index: Int): R {
        val item = items[index]
        return mapper(item)
    }
}
