/*
 * Pairs modifier data with its draw modifier node, which may be null.
 */
package norlavo.render

import androidx.compose.ui.node.DrawModifierNode

data class ModifierNodeData(
    val modifierData: ModifierData,
    val drawModifierNode: DrawModifierNode?,
)
