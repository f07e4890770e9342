/*
 * Looks up the declared field "nodes" on the node holder class and makes it accessible, giving
 * null when the class is absent or the lookup throws.
 */
package norlavo.render

import java.lang.reflect.Field

object NodesFieldLookup : Function0<Field?> {
    override fun invoke(): Field? {
        val nodeHolderClass = ComposeReflection.nodesHolderClass.value ?: return null
        return try {
            nodeHolderClass.getDeclaredField("nodes").apply {
                isAccessible = true
            }
        } catch (t: Throwable) {
            null
        }
    }
}
