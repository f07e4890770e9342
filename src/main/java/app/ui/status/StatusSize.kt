package app.ui.status

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.button.ButtonSize

/**
 * A status view's size: its outer padding, the spacing between graphic, texts and actions, the
 * spacing between title and subtitle, and its buttons' size. renderStatus sets the title in body
 * text for SMALL, title text for LARGE and emphasised body text for REGULAR.
 */
enum class StatusSize(
    val padding: Dp,
    val spacing: Dp,
    val textSpacing: Dp,
    val buttonSize: ButtonSize,
) {
    SMALL(8.dp, 8.dp, 4.dp, ButtonSize.Small),
    REGULAR(16.dp, 16.dp, 8.dp, ButtonSize.Big),
    LARGE(24.dp, 24.dp, 8.dp, ButtonSize.Big),
}
