/*
 * Returns null for every index, but it still reads list[p1] first, so an out-of-range index
 * throws.
 */
package editlisting

class NullItemMapper(
    val list: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        val element = list[p1]
        return null
    }
}
