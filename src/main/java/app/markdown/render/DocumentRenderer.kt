/*
 * Applies the spans registered for StrongEmphasis over exactly the text this node's children
 * write, with no line handling of its own.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.StrongEmphasis

object DocumentRenderer : MarkwonVisitor.NodeVisitor<StrongEmphasis> {
    override fun visit(context: MarkwonVisitor, node: StrongEmphasis) {
        val index = context.length()
        context.visitChildren(node)
        context.setSpansForNodeOptional(node, index)
    }
}
