/*
 * Draws a section's title across the full width, in the theme's small-title style and primary text
 * colour, with 16 dp padding at the sides and 8 dp above and below.
 */
package header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors
import theme.LocalSolarTypography

/** A section's title line, above the rows or field it heads. */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
) {
    // The caller's modifier comes first in the chain, so the fill and padding added here come
    // after it.
    Text(
        text = title,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        style = LocalSolarTypography.current.smallTitle,
        color = LocalSolarColors.current.textPrimary,
    )
}
