/*
 * Reads a node's reflected field, returning it if it is a c_2, else null on any failure.
 */
package norlavo.render

import androidx.compose.ui.d_2.c_2

internal object ViewNodeFieldReader : (c_2) -> c_2? {
    override fun invoke(node: c_2): c_2? = runCatching {
        ComposeReflection.nodeField.value?.get(node) as? c_2
    }.getOrNull()
}
