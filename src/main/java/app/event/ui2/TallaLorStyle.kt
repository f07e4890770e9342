package app.event.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui5.IconLabel

@Composable
fun styledText(
    modifier: Modifier,
    style: TallaLorStyle,
    text: String,
    tag: String?,
    onClick: (() -> Unit)?,
) {
    // Built but never handed to the list item.
    val iconLabel: @Composable () -> Unit = {
        IconLabel(null!!)
    }
    // Builds a text-only tile with no subtitle and no date. onClick may be null.
    ListItem(
        modifier = modifier,
        tag = tag,
        label = text,
        subtitle = null,
        dateContent = null,
        onClick = onClick,
        style = when (style) {
            // Maps to the same CardStyle arguments that TallaLor uses for each size.
            TallaLorStyle.Large -> CardStyle.Large()
            TallaLorStyle.Medium -> CardStyle.Medium(2)
            TallaLorStyle.Small -> CardStyle.Small(0)
        },
        image = when (style) {
            // Large and Medium both get image tag 2. Small gets no image.
            TallaLorStyle.Large -> CoreTileImageTag(2)

            TallaLorStyle.Medium -> CoreTileImageTag(2)

            TallaLorStyle.Small -> null
        },
    )
}
