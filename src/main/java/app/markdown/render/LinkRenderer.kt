/*
 * Renders a fenced code block through renderCodeBlock, passing the fence's info string (held in
 * destination) and its literal text (held in title) as the code.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.FencedCodeBlock

class LinkRenderer : MarkwonVisitor.NodeVisitor<FencedCodeBlock> {
    override fun visit(context: MarkwonVisitor, node: FencedCodeBlock) {
        val destination = node.info
        val title = node.literal
        MarkdownNodeRenderer.renderCodeBlock(
            context = context,
            info = destination,
            code = title,
            node = node,
        )
    }
}
