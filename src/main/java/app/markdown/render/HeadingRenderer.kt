/*
 * Renders a heading on a fresh line and closes the block after it.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.Heading

object HeadingRenderer : MarkwonVisitor.NodeVisitor<Heading> {
    override fun visit(context: MarkwonVisitor, node: Heading) {
        context.ensureNewLine()
        val index = context.length()

        context.visitChildren(node)
        // The level goes into render props after the children and before spans are set, so the
        // Heading span factory sees this heading's level.
        CoreProps.HEADING_LEVEL.set(context.renderProps(), node.level)

        context.setSpansForNodeOptional(node, index)

        context.blockEnd(node)
    }
}
