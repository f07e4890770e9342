package app.ui.leading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.SolarTheme

/** How a row's [Label] text is weighted. */
enum class LabelStyle {
    DEFAULT,
    EMPHASISED,
}

/**
 * A row's label: its text (emphasised or not), an optional badge beside it and an optional
 * subtitle below it in the secondary text colour.
 */
@Composable
fun Label(
    modifier: Modifier = Modifier,
    text: String,
    style: LabelStyle = LabelStyle.DEFAULT,
    subtitle: String? = null,
    badge: String? = null,
) {
    val typography = SolarTheme.getTypographyLocal()
    val colors = SolarTheme.getColorsLocal()
    Column(modifier = modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                style = if (style == LabelStyle.EMPHASISED) typography.bodyEmphasised else typography.body,
                color = colors.text,
            )
            badge?.let { Text(text = it, style = typography.tinyBodyEmphasised, color = colors.textSecondary) }
        }
        subtitle?.let { Text(text = it, style = typography.smallBody, color = colors.textSecondary) }
    }
}
