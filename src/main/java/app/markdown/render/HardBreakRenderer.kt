/*
 * Renders each soft line break as one space, so wrapped source lines join into one output line.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.SoftLineBreak

object HardBreakRenderer : MarkwonVisitor.NodeVisitor<SoftLineBreak> {
    override fun visit(context: MarkwonVisitor, node: SoftLineBreak) {
        context.builder().append(' ')
    }
}
