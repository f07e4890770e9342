package alerts

/**
 * Pure null function object created to hold the lambda used when created a list of non entrance event alerts
 */
internal object NullResultFunction : Function1<Any?, Any?> {
    /**
     * Ignores its argument and always returns null, for use as a content type.
     */
    override fun invoke(a: Any?): Any? {
        return null
    }
}
