/*
 * Reflectively opens the private element field of nodeChainClass, returning null when that class
 * is null or the lookup throws.
 */
package norlavo.render

import java.lang.reflect.Field

object ElementFieldLookup : () -> Field? {
    override fun invoke(): Field? {
        return nodeChainClass?.let {
            runCatching {
                it.getDeclaredField("element").apply {
                    isAccessible = true
                }
            }.getOrNull()
        }
    }
}
