/*
 * Renders a titled section whose button, labelled with the learn-options text, calls onGetHelp; it
 * is the last item of the ticket list.
 */
package app.sell.transferfirst

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection
import ui.button.ButtonProps

@Composable
internal fun GetHelpFooterItem(
    onGetHelp: () -> Unit,
) {
    titledSection(
        title = stringResource(R.string.about_transfer_section_title),
        button = ButtonProps(
            text = stringResource(R.string.about_transfer_section_learn_options_cta),
            onClick = onGetHelp
        )
    )
}
