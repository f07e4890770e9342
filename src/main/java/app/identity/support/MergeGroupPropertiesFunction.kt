package app.identity.support

/** Merges both property maps; entries of the first argument take precedence. */
internal object MergeGroupPropertiesFunction : (Map<Any?, Any?>, Map<Any?, Any?>) -> Any?
{
    override fun invoke(thisGroupProperties: Map<Any?, Any?>, otherGroupProperties: Map<Any?, Any?>): Any?
    {
        // On the right of plus, this group's entries overwrite: {a=1} merged over {a=2} gives a=1.
        return otherGroupProperties + thisGroupProperties
    }
}
