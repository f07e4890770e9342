package app.eventdetail

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors as LocalSolarColorScheme

/** Horizontal divider in the theme's divider colour; the first weight is 1 dp thick, the second 8 dp. */
@Composable
fun divider(modifier: Modifier = Modifier, weight: DividerWeight = DividerWeight.THIN) {
    val color = LocalSolarColorScheme.current.divider
    // Only the first two DividerWeight entries are handled, so any later entry throws during
    // composition.
    val h = when (weight.ordinal) {
        0 -> 1
        1 -> 8
        else -> throw NoWhenBranchMatchedException()
    }
    HorizontalDivider(modifier, h.dp, color)
}
