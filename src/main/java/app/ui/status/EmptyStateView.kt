/*
 * Shows an empty state by forwarding every argument to renderStatus with the empty-state tone and
 * regular size. Subtitle and actions stay optional.
 */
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
    renderStatus(
        modifier = modifier,
        variant = StatusTone.EMPTY_STATE,
        layout = StatusSize.REGULAR,
        status = visual,
        title = title,
        subtitle = subtitle,
        actions = actions
    )
}
