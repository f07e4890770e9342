/*
 * Turns a list index into block's result for the item at that index.
 */
package app.checkout3

class IndexedFunctionInvoker<S, R>(
    private val items: ArrayList<S>,
    private val block: (S) -> R
) : (Int) -> R {
    override fun invoke(p1: Int): R {
        val item = items[p1]
        return block(item)
    }
}
