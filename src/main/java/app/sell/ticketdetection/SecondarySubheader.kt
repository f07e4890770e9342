/*
 * Draws a subheader-styled titled section with the secondary subheader text and a secondary
 * button, labelled with the edit text string, that calls onClick. It differs from SubheaderItem
 * only in its title.
 */
package app.sell.ticketdetection

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.SectionStyle
import app.eventdetail.titledSection
import ui.button.ButtonProps
import ui.button.ButtonVariant

@Composable
internal fun SecondarySubheader(onClick: () -> Unit) {
    titledSection(
        title = stringResource(R.string.Sell_TicketDetection_SecondarySubheader),
        sectionStyle = SectionStyle.SUBHEADER,
        actionButtonProps = ButtonProps(
            buttonText = stringResource(R.string.RegistrationEditText),
            onClick = onClick,
            buttonVariant = ButtonVariant.Secondary
        )
    )
}
