/*
 * Groups a layout node with its view node, an index and a full window id, as a LayoutNodeHolder.
 */
package norlavo.render

import node.LayoutNode

internal class LayoutNodeKey(
    val layoutNode: LayoutNode,
    val viewNode: ViewNode,
    val index: Int,
    val fullWindowId: Long,
) : LayoutNodeHolder
