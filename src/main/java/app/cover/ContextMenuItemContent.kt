/*
 * Renders a context menu item's label as a single Text in the theme's primary text colour and body
 * style.
 */
package app.cover

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.SolarCompositionLocals.LocalSolarTypography
import theme.SolarCompositionLocals.LocalSolarColorScheme

@Composable
fun ContextMenuItemContent(item: CoverContextMenuItem) {
    val typography = LocalSolarTypography.current
    val colors = LocalSolarColorScheme.current
    Text(item.label, color = colors.textPrimary, style = typography.body)
}
