/*
 * Shows an artist biography under a titled section, with the HTML turned into plain text and a
 * body that can collapse. HtmlText returns early on null, converts the text in legacy HTML mode
 * and passes it to SocialsSection. SocialsSection limits the text to four lines and offers a show
 * more or show less button only when the collapsed text overflows.
 */
package app.artist.entity

import android.text.Html
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import ui.button.ButtonVariant
import app.ui.button.SmallButtonWithOptions
import app.ui.theme.LocalSolarColors
import app.ui.theme.LocalSolarTypography

@Composable
fun HtmlText(htmlDescription: String?) {
    if (htmlDescription == null) {
        return
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        titledSection(
            titleText = stringResource(R.string.ARTIST_BIOGRAPHY)
        )

        // toString drops the spans that Html.fromHtml produces, so links and styling are lost and
        // only the text content is shown.
        SocialsSection(Html.fromHtml(htmlDescription, Html.FROM_HTML_MODE_LEGACY).toString())
    }
}

@Composable
private fun SocialsSection(description: String) {
    var expanded by remember { mutableStateOf(false) }
    var showButton by remember { mutableStateOf(false) }
    // Whether the collapsed text overflows; null until the first collapsed layout
    var hasOverflow by remember { mutableStateOf<Boolean?>(null) }

    Column {
        val modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp)
        val typography = LocalSolarTypography.current
        val colors = LocalSolarColors.current
        val textColor = colors.textPrimary

        val textValueStyle = typography.body.copy(color = textColor)

        Text(
            text = description,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else 4,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                if (!expanded) {
                    // Overflow is measured only in the collapsed layout. Once expanded, nothing
                    // overflows, so keeping the earlier value keeps the button visible for
                    // collapsing again.
                    hasOverflow = textLayoutResult.hasVisualOverflow
                }
                showButton = hasOverflow == true
            },
            style = textValueStyle
        )

        // Text that fits in four lines never shows the button, because hasOverflow stays false or
        // null.
        if (showButton) {
            SmallButtonWithOptions(
                variant = ButtonVariant.Ghost,
                text = if (expanded) stringResource(R.string.SHOW_LESS) else stringResource(R.string.SHOW_MORE),
                onClick = {
                    expanded = !expanded
                }
            )
        }
    }
}
