/*
 * Returns items with a weak reference to the owner's reflected node info, null if unavailable.
 */
package norlavo.render

import N0.c_2
import v1.x_2
import java.lang.ref.WeakReference

internal class WeakRootLookup(
    val items: ArrayList<Any?>,
    private val owner: x_2,
) : () -> Any {
    override fun invoke(): Any =
        WeakReference(
            runCatching { (ComposeReflection.nodeInfoMethod.value?.invoke(owner) as? c_2) }.getOrNull(),
        ).let { rootRef ->
            StoredFileScanResult(items, rootRef)
        }
}
