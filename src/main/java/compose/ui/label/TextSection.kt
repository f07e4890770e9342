/*
 * Draws a pill-shaped, single-line label. The background, icon tint and text color all come from
 * the TextStyleParams lambdas, and the text uses the bodyMedium typography.
 */
package compose.ui.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.LocalSolarTypography

/**
 * Rounded single-line label; the leading icon is only shown when [enabled] is set.
 */
@Composable
fun TextSection(
    params: TextStyleParams,
    text: String,
    enabled: Boolean = true,
) {
    // Clip comes before background so the fill is cut to the 16dp rounded corners; in the reverse
    // order the background would paint square corners.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(params.backgroundColor()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8dp spacers at both ends act as horizontal inner padding, since the Row itself has
        // none.
        Spacer(Modifier.size(8.dp))
        if (enabled) {
            Icon(
                painter = painterResource(2131231273),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = params.contentColor(),
            )
            // The 4dp gap sits inside the enabled branch, so a label without the icon gets no
            // extra leading space.
            Spacer(Modifier.size(4.dp))
        }
        // The text is capped at one line and ends in an ellipsis, so long text keeps the label at
        // a fixed height.
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalSolarTypography.current.bodyMedium.copy(color = params.contentColor()),
        )
        Spacer(Modifier.size(8.dp))
    }
}
