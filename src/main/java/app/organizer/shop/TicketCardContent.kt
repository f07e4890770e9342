/*
 * Shows the empty state for a shop with no tickets: a tickets icon, a title and a description from
 * string resources, and one primary button whose tap runs the supplied onClick.
 */
package app.organizer.shop

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.EmptyState
import app.ui.status.Visual

class TicketCardContent(
    val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        EmptyState(
            visual = Visual.Icon(R.drawable.ts_ic_tickets),
            title = stringResource(R.string.organizer_shop_no_ticket_shop_available),
            description = stringResource(R.string.organizer_shop_no_ticket_shop_uploaded),
            primaryAction = ButtonActions.Primary(
                ButtonProps(
                    text = stringResource(R.string.organizer_shop_visit_back_to_filters_button_text),
                    onClick = onClick,
                ),
            ),
        )
    }
}
