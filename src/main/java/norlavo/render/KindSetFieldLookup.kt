/*
 * Reflectively opens Modifier.Node's private kindSet field; any reflection failure, such as a
 * missing field, yields null.
 */
package norlavo.render

import androidx.compose.ui.Modifier

object KindSetFieldLookup : () -> java.lang.reflect.Field? {
    override fun invoke(): java.lang.reflect.Field? {
        return runCatching {
            val field = Modifier.Node::class.java.getDeclaredField("kindSet")
            field.isAccessible = true
            field
        }.getOrNull()
    }
}
