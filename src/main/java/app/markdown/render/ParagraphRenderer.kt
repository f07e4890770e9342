/*
 * Applies the spans registered for Emphasis over exactly the text its children write, adding no
 * line breaks before or after.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Emphasis

object ParagraphRenderer : MarkwonVisitor.NodeVisitor<Emphasis> {
    override fun visit(context: MarkwonVisitor, node: Emphasis) {
        val index = context.length()
        context.visitChildren(node)
        context.setSpansForNodeOptional(node, index)
    }
}
