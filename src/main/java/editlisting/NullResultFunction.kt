/*
 * A function that ignores its argument and always returns null; NO_OP is one shared instance.
 */
package editlisting

class NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        val NO_OP = NullResultFunction()
    }
}
