/*
 * Renders an indented code block through the shared renderCodeBlock helper, passing a null info
 * string and the block's literal text as the code.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.IndentedCodeBlock

class CodeRenderer : MarkwonVisitor.NodeVisitor<IndentedCodeBlock> {
    override fun visit(context: MarkwonVisitor, node: IndentedCodeBlock) {
        val content = node.literal
        MarkdownNodeRenderer.renderCodeBlock(
            context = context,
            info = null,
            code = content,
            node = node,
        )
    }
}
