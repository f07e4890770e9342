/*
 * Applies list item spans over the text of one item. It marks the item as ordered, with its
 * number, or as a bullet, with its nesting depth. Props are set only after the children have been
 * visited, because nested items share the same render props and would overwrite them.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.Block
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList

class ListItemRenderer : MarkwonVisitor.NodeVisitor<ListItem> {
    override fun visit(context: MarkwonVisitor, node: ListItem) {
        val markdownWriter = context.renderProps()
        val index = context.length()
        context.visitChildren(node)
        val parent: Block = node.parent
        if (parent is OrderedList) {
            val startNumber = parent.startNumber
            // Each item takes the list's current start number and then increments it on the parsed
            // node. Items of a list starting at 3 get 3, 4, 5 in visit order.
            parent.startNumber++
            CoreProps.LIST_ITEM_TYPE.set(markdownWriter, CoreProps.ListItemType.ORDERED)
            CoreProps.ORDERED_LIST_ITEM_NUMBER.set(markdownWriter, startNumber)
        } else {
            CoreProps.LIST_ITEM_TYPE.set(markdownWriter, CoreProps.ListItemType.BULLET)
            // Nesting level is the number of enclosing list items
            var depth = 0
            var parentNode: Node? = node.parent
            // A top-level item counts 0. An item in a list nested inside another item counts 1.
            while (parentNode != null) {
                if (parentNode is ListItem) {
                    depth++
                }
                parentNode = parentNode.parent
            }

            CoreProps.BULLET_LIST_ITEM_LEVEL.set(markdownWriter, depth)
        }

        context.setSpansForNodeOptional(node, index)

        // Only items with a following sibling force a new line, so the last item adds none itself.
        if (node.next != null) {
            context.ensureNewLine()
        }
    }
}
