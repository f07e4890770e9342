package richtext

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

/**
 * [text] with its link in [linkColor], underlined; a tap on the link calls [onLinkClick]. The link
 * is the part inside `<a ...>` and `</a>` (as string resources mark it); text without such a
 * mark is a link as a whole.
 */
@Composable
fun LinkText(
    text: String,
    modifier: Modifier = Modifier,
    linkColor: Color,
    style: TextStyle,
    onLinkClick: () -> Unit,
) {
    val annotated = remember(text, linkColor, onLinkClick) { linkedText(text, linkColor, onLinkClick) }
    BasicText(text = annotated, modifier = modifier, style = style)
}

private val linkMark = Regex("<a\\b[^>]*>(.*?)</a>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

private fun linkedText(text: String, linkColor: Color, onLinkClick: () -> Unit): AnnotatedString {
    val link = LinkAnnotation.Clickable(
        tag = "link",
        styles = TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)),
    ) { onLinkClick() }
    val marks = linkMark.findAll(text).toList()
    return buildAnnotatedString {
        if (marks.isEmpty()) {
            withLink(link) { append(text) }
            return@buildAnnotatedString
        }
        var at = 0
        for (mark in marks) {
            append(text.substring(at, mark.range.first))
            withLink(link) { append(mark.groupValues[1]) }
            at = mark.range.last + 1
        }
        append(text.substring(at))
    }
}

private val hrefMark = Regex("<a\\b[^>]*\\bhref\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)

/**
 * Where a tap on [LinkText]'s link leads: the href of the text's first `<a ...>` mark; a text
 * without a mark is a link as a whole, so it is its own target. Null for a mark without an href.
 */
fun linkTarget(text: String): String? =
    linkMark.find(text).let { mark ->
        if (mark != null) hrefMark.find(mark.value)?.takeIf { it.range.first == 0 }?.groupValues?.get(1) else text
    }
