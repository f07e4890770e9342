/*
 * Turns an image node into spans over its alt text. Before the spans are applied, render props
 * receive the processed destination, whether the image sits directly in a link, and a null size.
 */
package app.markdown.render

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.image.ImageProps
import org.commonmark.node.Image
import org.commonmark.node.Link

class ImageRenderer : MarkwonVisitor.NodeVisitor<Image> {
    override fun visit(context: MarkwonVisitor, node: Image) {
        val configuration = context.configuration()
        val spanFactory = configuration.spansFactory().get(Image::class.java)
        // With no factory registered for Image, only the alt text is written and no image span is
        // added.
        if (spanFactory == null) {
            context.visitChildren(node)
            return
        }

        val index = context.length()
        context.visitChildren(node)

        // An image without alt text still needs a character to carry its span
        if (index == context.length()) {
            context.builder().append('\uFFFC')
        }

        // Only a direct Link parent counts; this value goes into REPLACEMENT_TEXT_IS_LINK.
        val isLink = node.parent is Link
        // The raw destination passes through the configured imageDestinationProcessor before it is
        // stored.
        val destination: String = configuration.imageDestinationProcessor().process(node.destination)
        val renderProps = context.renderProps()
        ImageProps.DESTINATION.set(renderProps, destination)
        ImageProps.REPLACEMENT_TEXT_IS_LINK.set(renderProps, isLink)
        ImageProps.IMAGE_SIZE.set(renderProps, null)
        context.setSpans(index, spanFactory.getSpans(configuration, renderProps))
    }
}
