/*
 * Renders the check-in area inside the shared background box in one of two modes chosen by
 * showInfo. When showInfo is false, NotePlaceholder gets the check-in button with its icon, and
 * the content sits at the top. When it is true, NotePlaceholder gets no actions, the box centers
 * its content, and an info Banner below offers the same onOpenTicketmaster callback as a text
 * item.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import app.ui.states.NotePlaceholder
import app.ui.status.ButtonActions
import ui.button.ButtonProps

@Composable
internal fun TicketmasterBanner(
    onOpenTicketmaster: () -> Unit,
    showInfo: Boolean
) {
    // Only the box alignment changes with the mode; the inner Column still stacks its children
    // from the top.
    BackgroundBox(
        alignment = if (showInfo) Alignment.Center else Alignment.TopStart
    ) {
        // Built in both modes, though only the non-info mode passes it on.
        val primaryButton = ButtonActions.Primary(
            action = ButtonProps(
                text = stringResource(R.string.my_ticket_check_in_button),
                leadingIcon = painterResource(R.drawable.ic_ticketmaster),
                onClick = onOpenTicketmaster
            )
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NotePlaceholder(
                actions = if (!showInfo) primaryButton else null
            )

            if (showInfo) {
                Banner(
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    title = stringResource(R.string.my_ticket_check_in_banner_title),
                    message = stringResource(R.string.my_ticket_check_in_banner_title2),
                    style = BannerStyle.Info,
                    item = BannerItem.Text(
                        stringResource(R.string.my_ticket_check_in_banner_button),
                        onOpenTicketmaster
                    )
                )
            }
        }
    }
}
