package norlavo.render

import androidx.compose.ui.Modifier

internal object ViewNodeFieldReader : (Modifier.Node) -> Modifier.Node? {
    /**
     * Any reflection failure, or a value of another type, yields null.
     */
    override fun invoke(node: Modifier.Node): Modifier.Node? = runCatching {
        ComposeReflection.nodeField.value?.get(node) as? Modifier.Node
    }.getOrNull()
}
