/*
 * Renders a row that describes whether a setting is on or off. It uses TextRow's title and
 * subtitle parameters and passes no click handler.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.eventdetail.TextRow
import app.ui.leading.Variant
import app.ui.resources.StringResources

internal class ToggleStateItem(
    private val checked: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The title and the description switch together on checked, so the row always shows either
        // the on pair or the off pair of strings.
        TextRow(
            leading = Variant.Icon(
                R.drawable.ic_app_badge,
            ),
            title = if (checked) {
                StringResources.resolve(R.string.organizer_onboarding_pickup_tickets_on_title)
            } else {
                StringResources.resolve(R.string.organizer_onboarding_pickup_tickets_off_title)
            },
            subtitle = if (checked) {
                StringResources.resolve(R.string.organizer_onboarding_pickup_tickets_on_description)
            } else {
                StringResources.resolve(R.string.organizer_onboarding_pickup_tickets_off_description)
            },
        )
    }
}
