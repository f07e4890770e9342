package app.checkout3

// Returns null for any input
object NullInvoker : (Any?) -> Any? {
    /**
     * Being an object, one shared instance serves every caller without allocation.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
