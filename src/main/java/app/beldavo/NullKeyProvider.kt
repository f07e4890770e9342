package app.beldavo

// Content type provider that gives every list item the same (null) content type
object NullKeyProvider : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
