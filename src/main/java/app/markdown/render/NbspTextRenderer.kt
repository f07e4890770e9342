package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Code

object NbspTextRenderer : MarkwonVisitor.NodeVisitor<Code> {
    override fun visit(context: MarkwonVisitor, node: Code) {
        val start = context.length()
        // The padding is inside the span: a literal "x" gives a 3-character span.
        context.builder().append("\u00A0${node.literal}\u00A0")
        context.setSpansForNodeOptional(node, start)
    }
}
