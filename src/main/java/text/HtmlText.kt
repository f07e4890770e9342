package text

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/**
 * A text whose string holds HTML markup (bold, links), drawn with that markup's styles; a
 * selectable one lets the reader select and copy it.
 */
@Composable
fun HtmlText(text: String, style: TextStyle, selectable: Boolean = false) {
    val html = AnnotatedString.fromHtml(text)
    if (selectable) {
        SelectionContainer { Text(text = html, style = style) }
    } else {
        Text(text = html, style = style)
    }
}
