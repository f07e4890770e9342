/*
 * Draws the primary subheader title as a subheader-styled section with a secondary edit button
 * that runs onClick. LazyColumnBuilder places it above the date row for monthly-calendar events.
 */
package app.sell.ticketdetection

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.SectionStyle
import app.eventdetail.titledSection
import ui.button.ButtonProps
import ui.button.ButtonVariant

@Composable
internal fun SubheaderItem(onClick: () -> Unit) {
    titledSection(
        title = stringResource(R.string.Sell_TicketDetection_Subheader),
        sectionStyle = SectionStyle.SUBHEADER,
        actionButtonProps = ButtonProps(
            buttonText = stringResource(R.string.RegistrationEditText),
            onClick = onClick,
            buttonVariant = ButtonVariant.Secondary
        )
    )
}
