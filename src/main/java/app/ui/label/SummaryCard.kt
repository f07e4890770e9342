/*
 * Draws a plain tooltip with rounded corners and a caret, showing the given text through
 * LabelContent.
 */
package app.ui.label

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import theme.SolarTheme
import theme.SolarCompositionLocals

/**
 * As a TooltipScope extension, it can only be called from inside a tooltip's content.
 */
@Composable
fun TooltipScope.SummaryCard(
    text: String
) {
    // The color lookups below run inside SolarTheme's content, not the caller's.
    SolarTheme {
        PlainTooltip(
            shape = RoundedCornerShape(16.dp),
            contentColor = SolarCompositionLocals.LocalSolarColorScheme.current.text,
            // The container color is the surface color laid over the background color
            containerColor = SolarCompositionLocals.LocalSolarColorScheme.current.surface
                .compositeOver(SolarCompositionLocals.LocalSolarColorScheme.current.background),
            caretSize = DpSize(24.dp, 16.dp),
            content = LabelContent(text)
        )
    }
}
