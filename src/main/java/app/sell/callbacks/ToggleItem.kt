/*
 * Renders a toggle input row whose checked state and subtext both come from one optional subtitle,
 * and forwards toggles to onToggle.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.eventdetail.InputRow
import app.eventdetail.InputRowState
import app.eventdetail.InputRowType
import app.ui.leading.Variant
import app.ui.resources.StringResources

internal class ToggleItem(
    private val subtitle: String?,
    private val onToggle: UploadCallbacks,
) {
    @Composable
    operator fun invoke() {
        // A non-null subtitle means checked and is shown as the subtext. A null subtitle means
        // unchecked with the default editable-info title, so the caller sets the state by passing
        // or withholding the subtitle.
        InputRow(
            inputRowState = InputRowState(
                title = StringResources.resolve(
                    R.string.organizer_onboarding_pickup_tickets_toggle_title,
                ),
                checked = subtitle != null,
                subtext = subtitle?: StringResources.resolve(R.string.editable_info_default_title),
                type = InputRowType.Toggle,
                prefixIcon = Variant.Icon(
                    R.drawable.ic_app_badge,
                ),
            ),
            onToggled = onToggle,
        )
    }
}
