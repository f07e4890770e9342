package app.search.ui

// Content type selector for lazy items: every item shares the same (null) content type.
class NullResultFunction : Function1<Any?, Any?> {
    companion object {
        val instance =
                NullResultFunction()
    }

    /**
     * Ignores its argument, so every item reports one identical content type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
