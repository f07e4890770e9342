/*
 * Renders a paragraph, applying its spans and setting the tight-list flag in render props. Block
 * spacing is added only when the paragraph is not in a tight list.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.ListBlock
import org.commonmark.node.Paragraph

class TaskListItemRenderer : MarkwonVisitor.NodeVisitor<Paragraph> {
    override fun visit(context: MarkwonVisitor, node: Paragraph) {
        // Paragraphs directly inside a tight list get no block spacing
        val taskListItemMarker = node.parent?.parent
        // node.parent?.parent is the list holding the item. A paragraph outside any list, or in a
        // loose list, yields false and gets normal spacing.
        val itemDone = (taskListItemMarker as? ListBlock)?.isTight ?: false

        if (!itemDone) {
            context.ensureNewLine()
        }

        val index = context.length()

        context.visitChildren(node)
        CoreProps.PARAGRAPH_IS_IN_TIGHT_LIST.set(context.renderProps(), itemDone)
        context.setSpansForNodeOptional(node, index)

        if (!itemDone) {
            context.blockEnd(node)
        }
    }
}
