/*
 * A CorePlugin that maps commonmark node types to this package's visitors and to Markwon's stock
 * span factories, and sets link and list item colors on the theme. Each visitor writes into the
 * shared builder, then asks for the spans registered for its node type. A node type is styled only
 * if a factory is registered for it as well as a visitor. Listeners added through
 * addOnTextAddedListener are kept in postProcessors, which TextLiteralRenderer reads for every
 * Text node. renderCodeBlock is shared by both code block visitors.
 */
package app.markdown.render

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.SimpleBlockNodeVisitor
import io.noties.markwon.core.factory.BlockQuoteSpanFactory
import io.noties.markwon.core.factory.CodeBlockSpanFactory
import io.noties.markwon.core.factory.CodeSpanFactory
import io.noties.markwon.core.factory.EmphasisSpanFactory
import io.noties.markwon.core.factory.HeadingSpanFactory
import io.noties.markwon.core.factory.LinkSpanFactory
import io.noties.markwon.core.factory.ListItemSpanFactory
import io.noties.markwon.core.factory.StrongEmphasisSpanFactory
import io.noties.markwon.core.factory.ThematicBreakSpanFactory
import org.commonmark.node.Block
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.Image
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.ListItem
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.node.ThematicBreak

internal class MarkdownNodeRenderer(
    private val wrapWidth: Int,
    private val defaultWidth: Int,
    private val enabled: Boolean,
) : CorePlugin() {
    /**
     * Returns this plugin for chaining. A listener only sees Text nodes visited after it was
     * added.
     */
    override fun addOnTextAddedListener(postProcessor: CorePlugin.OnTextAddedListener): CorePlugin {
        postProcessors.add(postProcessor)
        return this
    }

    companion object {
        fun renderCodeBlock(
            context: MarkwonVisitor,
            info: String?,
            code: String,
            node: Block,
        ) {
            context.ensureNewLine()
            val index = context.length()

            val markdown = context.builder().append("\u00A0\n")

            // The info string, null for indented blocks, is handed to the configured highlighter
            // together with the code.
            markdown.append(context.configuration().syntaxHighlight().highlight(info, code))
            // Ensures the closing padding character starts its own line even when the highlighted
            // code lacks a trailing newline.
            context.ensureNewLine()
            markdown.append('\u00A0')
            CoreProps.CODE_BLOCK_INFO.set(context.renderProps(), info)
            context.setSpansForNodeOptional(node, index)
            context.blockEnd(node)
        }
    }

    /**
     * Paragraph, Image and Text get no factory here. FencedCodeBlock and IndentedCodeBlock share
     * one CodeBlockSpanFactory instance.
     */
    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        val literalRenderer = CodeBlockSpanFactory()
        builder.setFactory(StrongEmphasis::class.java, StrongEmphasisSpanFactory())
        builder.setFactory(Emphasis::class.java, EmphasisSpanFactory())
        builder.setFactory(BlockQuote::class.java, BlockQuoteSpanFactory())
        builder.setFactory(Code::class.java, CodeSpanFactory())
        builder.setFactory(FencedCodeBlock::class.java, literalRenderer)
        builder.setFactory(IndentedCodeBlock::class.java, literalRenderer)
        builder.setFactory(ListItem::class.java, ListItemSpanFactory())
        builder.setFactory(Heading::class.java, HeadingSpanFactory())
        builder.setFactory(Link::class.java, LinkSpanFactory())
        builder.setFactory(ThematicBreak::class.java, ThematicBreakSpanFactory())
    }

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // linkColor receives wrapWidth, and isLinkUnderlined receives enabled.
        builder.linkColor(wrapWidth)
        builder.isLinkUnderlined(enabled)
        // Keep the theme's default unless a value was supplied
        if (defaultWidth != Color.Unspecified.toArgb()) {
            builder.listItemColor(defaultWidth)
        }
    }

    /**
     * Visitors are matched by the node class given here, not by their names. For example,
     * StrongEmphasis goes to DocumentRenderer, SoftLineBreak to HardBreakRenderer, and Paragraph
     * to TaskListItemRenderer.
     */
    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        // A new TextLiteralRenderer holds this plugin so it can read postProcessors as each text
        // literal is appended.
        builder.on(Text::class.java, TextLiteralRenderer(this))
        builder.on(StrongEmphasis::class.java, DocumentRenderer)
        builder.on(Emphasis::class.java, ParagraphRenderer)
        builder.on(BlockQuote::class.java, BlockQuoteRenderer)
        builder.on(Code::class.java, NbspTextRenderer)
        builder.on(FencedCodeBlock::class.java, LinkRenderer())
        builder.on(IndentedCodeBlock::class.java, CodeRenderer())
        builder.on(Image::class.java, ImageRenderer())
        // Both list types use Markwon's stock block visitor. Item numbering and bullet depth come
        // from ListItemRenderer.
        builder.on(BulletList::class.java, SimpleBlockNodeVisitor())
        builder.on(OrderedList::class.java, SimpleBlockNodeVisitor())
        builder.on(ListItem::class.java, ListItemRenderer())
        builder.on(ThematicBreak::class.java, ThematicBreakRenderer)
        builder.on(Heading::class.java, HeadingRenderer)
        builder.on(SoftLineBreak::class.java, HardBreakRenderer)
        builder.on(HardLineBreak::class.java, SoftBreakRenderer)
        builder.on(Paragraph::class.java, TaskListItemRenderer())
        builder.on(Link::class.java, TextRenderer)
    }

    /**
     * Listeners run in insertion order. Duplicates are kept, so one added twice is called twice
     * per Text node.
     */
    val postProcessors: MutableList<CorePlugin.OnTextAddedListener> = mutableListOf()
}
