/*
 * Draws one numbered guide step as a padded row. A 24dp circle holds the index; a column next to
 * it holds the title (with an optional leading icon), an optional subtitle and an optional button.
 * Any null field in the button's props falls back to a default style.
 */
package app.reply.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import theme.SolarTheme
import ui.button.BigButtonWithOptions
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant

/**
 * One numbered step of a guide: the step number in a circle, then the title, an optional
 * description, an optional icon and an optional button.
 */
object SectionLayout {

    @Composable
    fun drawSection(
        index: Int,
        title: String,
        subtitle: String?,
        button: ButtonProps? = null,
        icon: ImageVector? = null,
    ) {
        // The whole step is padded 16dp horizontally and 8dp vertically, with 12dp between the
        // circle and the text column.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The circle is filled with the secondary text color, and the number inside is drawn
            // in the background color so the digit reads inverted against it.
            Box(
                modifier = Modifier.size(24.dp).background(SolarTheme.colors.textSecondary, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The index is shown as given, so the caller chooses the numbering, for example
                // starting at 1.
                Text(text = index.toString(), style = SolarTheme.typography.body, color = SolarTheme.colors.background)
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The icon goes before the title, and both are centered vertically within this
                // row.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (icon != null) {
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services skip it.
                        Icon(imageVector = icon, contentDescription = null)
                    }
                    Text(text = title, style = SolarTheme.typography.body)
                }
                // A null subtitle adds no child, so the 4dp spacing appears only between the parts
                // that are present.
                if (subtitle != null) {
                    Text(text = subtitle, style = SolarTheme.typography.body, color = SolarTheme.colors.textSecondary)
                }
                if (button != null) {
                    // The fallbacks fill in unset props. For example, ButtonProps with only text
                    // and onClick is drawn with Default semantic, Enabled state and the Secondary
                    // variant.
                    BigButtonWithOptions(
                        semantic = button.semantic ?: ButtonSemantic.Default,
                        state = button.state ?: ButtonState.Enabled,
                        variant = button.weight ?: ButtonVariant.Secondary,
                        text = button.text,
                        onClick = button.onClick,
                    )
                }
            }
        }
    }
}
