/*
 * Applies the spans registered for Link over the link's child text. The raw destination is put
 * into render props first; unlike ImageRenderer, it does not pass through a destination processor.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.Link

object TextRenderer : MarkwonVisitor.NodeVisitor<Link> {
    override fun visit(context: MarkwonVisitor, node: Link) {
        val index = context.length()
        context.visitChildren(node)
        CoreProps.LINK_DESTINATION.set(context.renderProps(), node.destination)
        context.setSpansForNodeOptional(node, index)
    }
}
