/*
 * Adapts plain composable content to a ColumnScope receiver lambda and draws it inside a 240 dp
 * wide box with the theme's menu background.
 */
package app.compose.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals

/**
 * RoundedCornerShape(8) takes an Int, so the corners are 8 percent; clip comes before background
 * so the fill is cut to that shape.
 */
internal fun dropdownMenuContent(content: @Composable () -> Unit): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .width(240.dp)
            .clip(RoundedCornerShape(8))
            .background(SolarCompositionLocals.LocalColors.current.menuBackground),
    ) {
        content()
    }
}
