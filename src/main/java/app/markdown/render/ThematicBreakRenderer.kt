/*
 * Writes a single non-breaking space on its own line to carry the ThematicBreak span, then ends
 * the block.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.ThematicBreak

object ThematicBreakRenderer : MarkwonVisitor.NodeVisitor<ThematicBreak> {
    override fun visit(context: MarkwonVisitor, node: ThematicBreak) {
        context.ensureNewLine()
        val index = context.length()
        context.builder().append('\u00A0')
        context.setSpansForNodeOptional(node, index)
        context.blockEnd(node)
    }
}
