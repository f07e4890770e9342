package app.ui.status

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    visual: Visual,
    title: String,
    subtitle: String? = null,
    actions: ButtonActions? = null,
) {
    // Tone is always EMPTY_STATE and size always Regular; only the visual, texts and actions vary
    // per caller.
    Status(
        modifier = modifier,
        tone = StatusTone.EMPTY_STATE,
        size = ButtonStyle.Regular,
        visual = visual,
        title = title,
        subtitle = subtitle,
        actions = actions
    )
}
