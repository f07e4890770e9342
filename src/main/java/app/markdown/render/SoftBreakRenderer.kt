/*
 * Renders a hard line break by starting a new line unless the output already ends with one.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.HardLineBreak

object SoftBreakRenderer : MarkwonVisitor.NodeVisitor<HardLineBreak> {
    override fun visit(context: MarkwonVisitor, node: HardLineBreak) {
        context.ensureNewLine()
    }
}
