/*
 * Renders a title-only ListItem with no subtitle, choosing its CardStyle and image tag from
 * TallaLorStyle. The tag string goes to ListItem's model, while its tag argument receives the
 * CoreTileImageTag chosen per size.
 */
package app.event.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui5.LabelPlacement
import app.ui5.LabelWithIcon as IconLabel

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
        IconLabel(null!!, null, LabelPlacement.ON_IMAGE)
    }
    ListItem(
        modifier = modifier,
        model = tag,
        text = text,
        subtitle = null,
        onClick = onClick,
        style = when (style) {
            // Maps to the same CardStyle arguments that TallaLor uses for each size.
            TallaLorStyle.Large -> CardStyle.LargeCardStyle()
            TallaLorStyle.Medium -> CardStyle.MediumCardStyle(titleMaxLines = 2)
            TallaLorStyle.Small -> CardStyle.SmallCardStyle()
        },
        tag = when (style) {
            // Large and Medium attach the same image tag, whereas Small passes null and gets none.
            TallaLorStyle.Large -> CoreTileImageTag()

            TallaLorStyle.Medium -> CoreTileImageTag()

            TallaLorStyle.Small -> null
        },
    )
}
