/*
 * Returns the accessible _zSortedChildren field, or null when the class or field is missing.
 */
package norlavo.render

import java.lang.reflect.Field

internal object ZSortedChildrenField : () -> Field? {
    override fun invoke(): Field? = ComposeReflection.layoutNodeClass.value?.let {
        runCatching { it.getDeclaredField("_zSortedChildren").apply { isAccessible = true } }
            .getOrNull()
    }
}
