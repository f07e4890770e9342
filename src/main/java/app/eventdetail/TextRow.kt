/*
 * Draws one list row from plain values, taking its colors and text styles from the Solar theme's
 * composition locals. Each optional part is drawn only when it is given, so a row with just a
 * title is a single line of body text.
 */
package app.eventdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.leading.Label
import app.ui.leading.Variant
import app.ui.leading.showVariant as VariantView
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarTypography

/**
 * List row: an optional leading [Variant], the title with an optional subtitle below it, and an
 * optional right-hand [Label] in its kind's text style. The whole row is the tap target when
 * [onClick] is given.
 */
@Composable
fun TextRow(
    modifier: Modifier = Modifier,
    leading: Variant? = null,
    title: String,
    subtitle: String? = null,
    label: Label? = null,
    onClick: (() -> Unit)? = null,
) {
    // Both locals are read once here, so every text in the row uses the same theme.
    val colors = LocalSolarColorScheme.current
    val typography = LocalSolarTypography.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null leading adds no child, so the row's 16 dp spacing leaves no empty gap before the
        // title.
        leading?.let { VariantView(it) }
        // weight(1f) gives the title column all the width that is left, which pushes the label to
        // the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(text = title, style = typography.body, color = colors.textPrimary)
            if (subtitle != null) {
                Text(text = subtitle, style = typography.smallBody, color = colors.textSecondary)
            }
        }
        if (label != null) {
            // The when is used as a value, so it must cover every Label kind; a new kind needs its
            // own style here.
            val style = when (label) {
                is Label.Overline -> typography.overlineMedium
                is Label.Headline -> typography.smallBodyEmphasised
                is Label.Subtitle -> typography.smallBody
                is Label.Caption -> typography.caption
                is Label.Footnote -> typography.tiny
            }
            // Every label kind gets the secondary color; only its text style differs.
            Text(text = label.text, style = style, color = colors.textSecondary)
        }
    }
}
