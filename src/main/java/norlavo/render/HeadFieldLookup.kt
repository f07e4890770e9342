/*
 * Returns the "head" field of the class in ComposeReflection.nodeClass, made accessible, or null
 * when that class is absent or the lookup throws.
 */
package norlavo.render

object HeadFieldLookup : () -> Any? {
    override fun invoke(): Any? {
        val nodeClass = ComposeReflection.nodeClass.value
            ?: return null

        return try {
            val headField = nodeClass.getDeclaredField("head")
            headField.isAccessible = true
            headField
        } catch (e: Throwable) {
            null
        }
    }
}
