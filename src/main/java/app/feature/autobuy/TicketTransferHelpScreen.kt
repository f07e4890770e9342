/*
 * Builds the Compose screens for the ticket transfer help flow. TicketTransferHelpContent reads
 * the view model's UI state as Compose state. It hands that state to BigButtonsContent inside the
 * app theme, together with the navigation callbacks and the snackbar and bottom-sheet state it
 * remembers locally. EmailSection draws a status header and four numbered instruction steps, one
 * of which shows the transfer email address with a copy button. HelpButtons draws a closable app
 * bar above two secondary buttons that only forward taps to their callbacks. ThemeLocals and
 * AppTheme are two aliases for the same theme import.
 */
package app.feature.autobuy

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.dialog.CloseAppBar
import app.hilt.sell.TransferOnlyEmailInstructionsViewModel as TransferEmailInstructionsViewModel
import app.sell.steps.DorsaVelStep
import theme.SolarTheme as ThemeLocals
import app.ui.SampleStreamStub
import app.ui.status.StatusView
import app.ui.status.Visual
import text.HtmlText
import theme.SolarTheme as AppTheme
import ui.button.BigButtonWithOptions as BigButton
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions as SmallButton

/**
 * Entry composable for the help screen. The view model defaults to the Hilt-provided instance, so
 * callers normally pass only the callbacks, and every callback is passed through to
 * BigButtonsContent rather than handled here.
 */
@Composable
fun TicketTransferHelpContent(
    viewModel: TransferEmailInstructionsViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onCopyEmail: (String) -> Unit,
    onNextStep: (DorsaVelStep) -> Unit,
    onHowTicketTransferWorkTapped: () -> Unit,
    onHowToGetTicketBackTapped: () -> Unit
) {
    // Remembered, so the child receives the same snackbar host instance across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // A MutableState object is passed down rather than a plain Boolean, so the child can both read
    // and flip visibility, and any reader recomposes on change. It starts hidden.
    val isBottomSheetVisible = remember { mutableStateOf(false) }
    // collectAsState subscribes to the view model's state and recomposes this function with each
    // new value, which is then passed down as uiState.
    val state by viewModel.uiState.collectAsState()

    AppTheme {
        BigButtonsContent(
            viewModel = viewModel,
            onNextStep = onNextStep,
            isBottomSheetVisible = isBottomSheetVisible,
            onHowTicketTransferWorkTapped = { onHowTicketTransferWorkTapped() },
            onHowToGetTicketBackTapped = { onHowToGetTicketBackTapped() },
            onBack = onBack,
            snackbarState = snackbarHostState,
            uiState = state,
            onCopyEmail = onCopyEmail
        )
    }
}


/**
 * emailAddress is only used in step 3's formatted text. The copy action itself is delegated to
 * onCopyEmailClick, so this composable does no clipboard work.
 */
@Composable
fun EmailSection(
    emailAddress: String,
    isButtonEnabled: Boolean,
    onCopyEmailClick: () -> Unit
) {
    Column {
        StatusView(
            visual = Visual.Icon(R.drawable.ic_27),
            title = SampleStreamStub.getStringResource(R.string.ticket_transfer_info_header),
            subtitle = SampleStreamStub.getStringResource(R.string.ticket_transfer_get_ready)
        )

        // Instructions text
        Text(
            text = SampleStreamStub.getStringResource(R.string.ticket_transfer_email_instructions),
            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
            style = ThemeLocals.getTypographyLocal().StandardBodyTextBold
        )

        // The 16dp side padding matches the instruction text above, so the numbered rows line up
        // with it.
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)
        ) {
            // Step 1
            Row(modifier = Modifier.padding(top = 4.dp, bottom = 24.dp)) {
                // Each step number gets a minimum width of 16dp plus 16dp end padding. A narrow
                // digit such as 1 still takes 16dp, so the step text in every row starts 32dp in
                // and the four texts stay left-aligned.
                Text(
                    text = "1",
                    modifier = Modifier.padding(end = 16.dp).defaultMinSize(minWidth = 16.dp),
                    style = ThemeLocals.getTypographyLocal().StandardBodyTextBold
                        .copy(color = ThemeLocals.getColorsLocal().PrimaryAccent)
                )
                Text(
                    text = SampleStreamStub.getStringResource(R.string.ticket_transfer_when_you_update_price),
                    style = ThemeLocals.getTypographyLocal().StandardBodyText
                )
            }

            // Step 2
            Row(modifier = Modifier.padding(bottom = 24.dp)) {
                Text(
                    text = "2",
                    modifier = Modifier.padding(end = 16.dp).defaultMinSize(minWidth = 16.dp),
                    style = ThemeLocals.getTypographyLocal().StandardBodyTextBold
                        .copy(color = ThemeLocals.getColorsLocal().PrimaryAccent)
                )
                // HtmlText is used instead of Text so that markup inside the string resource is
                // rendered.
                HtmlText(
                    text = SampleStreamStub.getStringResource(R.string.ticket_transfer_we_will_send_an_email),
                    style = ThemeLocals.getTypographyLocal().StandardBodyText
                )
            }

            // Step 3
            Row(modifier = Modifier.padding(bottom = 24.dp)) {
                Text(
                    text = "3",
                    modifier = Modifier.padding(end = 16.dp).defaultMinSize(minWidth = 16.dp),
                    style = ThemeLocals.getTypographyLocal().StandardBodyTextBold
                        .copy(color = ThemeLocals.getColorsLocal().PrimaryAccent)
                )
                Column {
                    // The email address is formatted into the resource string. selectable is set
                    // so the user can also select the address by hand, besides using the copy
                    // button below.
                    HtmlText(
                        text = SampleStreamStub.getStringWithArgs(
                            R.string.ticket_transfer_copy_email_address,
                            arrayOf(emailAddress)
                        ),
                        style = ThemeLocals.getTypographyLocal().StandardBodyText,
                        selectable = true
                    )

                    SmallButton(
                        text = SampleStreamStub.getStringResource(R.string.label_copy_string),
                        onClick = onCopyEmailClick,
                        modifier = Modifier.padding(top = 14.dp)
                    )
                }
            }

            // Step 4
            Row {
                Text(
                    text = "4",
                    modifier = Modifier.padding(end = 16.dp).defaultMinSize(minWidth = 16.dp),
                    style = ThemeLocals.getTypographyLocal().StandardBodyTextBold
                        .copy(color = ThemeLocals.getColorsLocal().PrimaryAccent)
                )
                // isButtonEnabled only chooses the step 4 wording. True shows the auto-transferred
                // message, and false shows the auto_transfer_email_tickets string.
                val text = if (isButtonEnabled) {
                    SampleStreamStub.getStringResource(R.string.ticket_transfer_email_tickets_autotransferred)
                } else {
                    SampleStreamStub.getStringResource(R.string.auto_transfer_email_tickets)
                }
                Text(
                    text = text,
                    style = ThemeLocals.getTypographyLocal().StandardBodyText
                )
            }
        }
    }
}


@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun HelpButtons(
    onCloseTapped: () -> Unit,
    onHowTicketTransferWorkTapped: () -> Unit,
    onHowToGetTicketBackTapped: () -> Unit
) {

    // Close bar on top, then the two help buttons stacked, with 16dp between them coming from the
    // first button's bottom padding.
    Column {
        CloseAppBar(
            title = SampleStreamStub.getStringResource(R.string.help),
            onClose = { onCloseTapped() }
        )

        Column(modifier = Modifier.padding(16.dp).wrapContentHeight()) {
            BigButton(
                text = SampleStreamStub.getStringResource(R.string.ticket_transfer_how_does_ticket_transfer_work),
                onClick = { onHowTicketTransferWorkTapped() },
                modifier = Modifier.padding(bottom = 16.dp),
                variant = ButtonVariant.Secondary
            )
            BigButton(
                text = SampleStreamStub.getStringResource(R.string.ticket_transfer_how_do_get_my_tickets),
                onClick = { onHowToGetTicketBackTapped() },
                variant = ButtonVariant.Secondary
            )
        }
    }

}
