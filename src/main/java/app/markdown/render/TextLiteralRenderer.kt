/*
 * Appends each text literal and then notifies every registered text listener with the literal and
 * its start offset. Listeners come from the owning MarkdownNodeRenderer, and no spans are set
 * here.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Text

internal class TextLiteralRenderer(
    private val markdownNodeRenderer: MarkdownNodeRenderer,
) : MarkwonVisitor.NodeVisitor<Text> {
    override fun visit(context: MarkwonVisitor, node: Text) {
        val output = node.literal

        context.builder().append(output)

        val postProcessors = markdownNodeRenderer.postProcessors
        if (postProcessors.isNotEmpty()) {
            // The offset is where this literal begins: if the output had 10 characters and "hi" is
            // appended, length is 12 and startIndex is 10.
            val startIndex = context.length() - output.length
            for (postProcessor in postProcessors) {
                postProcessor.onTextAdded(context, output, startIndex)
            }
        }
    }
}
