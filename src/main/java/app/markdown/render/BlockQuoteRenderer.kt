/*
 * Renders a block quote on a fresh line, applies the spans registered for BlockQuote over all text
 * its children write, then closes the block.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.BlockQuote

object BlockQuoteRenderer : MarkwonVisitor.NodeVisitor<BlockQuote> {
    override fun visit(context: MarkwonVisitor, node: BlockQuote) {
        context.ensureNewLine()
        val index = context.length()

        context.visitChildren(node)
        context.setSpansForNodeOptional(node, index)

        context.blockEnd(node)
    }
}
