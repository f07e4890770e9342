/*
 * Draws the seating form for the ticket in a TicketSeatingState: a list of fields above a footer
 * with a save button. Four seat selections live as local Compose state, seeded from the ticket's
 * current selections. The same state objects go to SeatingItemsBuilder, which edits them through
 * the list fields, and to SnoozeSaveAction, which reads them when saving. Both also receive the
 * state and view model. The selections only reach the view model when the save button is pressed.
 */
package app.sell.seating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.divider
import com.dallaza.android.core.model.id.ID
import lazylist.FormLazyColumn
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.footer.FooterSection

internal class SeatingFormContent(
    private val state: TicketSeatingState,
    private val onTicketSelected: (ID) -> Unit,
    private val viewModel: DraftTicketSeatingViewModel,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val ticketState = state.ticketState
            // Keyed on the ticket id, so opening another ticket reseeds the four fields from its
            // saved selections. The same ticket keeps the user's unsaved edits across
            // recompositions. A null selection starts the field empty.
            val selection1 = remember(ticketState.id) { mutableStateOf(ticketState.firstSelection?.value) }
            val selection2 = remember(ticketState.id) { mutableStateOf(ticketState.secondSelection?.value) }
            val selection3 = remember(ticketState.id) { mutableStateOf(ticketState.thirdSelection?.value) }
            val selection4 = remember(ticketState.id) { mutableStateOf(ticketState.fourthSelection?.value) }

            // Rebuilt only when the state, callback or selection holders change, so the list keeps
            // the same builder across unrelated recompositions.
            val itemsBuilder = remember(state, onTicketSelected, selection1, selection2, selection3, selection4) {
                SeatingItemsBuilder(
                    state = state,
                    onViewTicket = onTicketSelected,
                    firstField = selection1,
                    secondField = selection2,
                    thirdField = selection3,
                    fourthField = selection4,
                )
            }

            // The weight lets the list fill the space the footer leaves, keeping the save button
            // pinned to the bottom.
            FormLazyColumn(
                modifier = Modifier.weight(1f).testTag("SeatingFormList"),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                itemsBuilder = itemsBuilder,
            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                divider()
                FooterSection()

                // Any save type other than Save or SaveAndContinue, such as Saving, shows no
                // button text. In that case the button is in its loading state.
                val saveButtonText = when (state.saveType) {
                    DraftTicketSeatingViewModel.SaveType.Save -> stringResource(R.string.draft_ticket_seating_save)
                    DraftTicketSeatingViewModel.SaveType.SaveAndContinue -> stringResource(R.string.draft_ticket_seating_save_and_next)
                    else -> ""
                }
                // Saving shows a loading button, and every other save type leaves it enabled.
                val saveButtonState = if (state.saveType == DraftTicketSeatingViewModel.SaveType.Saving) ButtonState.Loading else ButtonState.Enabled

                // Built from the same selection holders the list edits, so pressing save reads the
                // values the user last entered.
                val saveAction = remember(viewModel, state, selection1, selection2, selection3, selection4) {
                    SnoozeSaveAction(viewModel, state, selection1, selection2, selection3, selection4)
                }

                BigButtonWithOptions(
                    modifier = Modifier.padding(16.dp),
                    text = saveButtonText,
                    state = saveButtonState,
                    onClick = { saveAction() },
                )
            }
        }
    }
}
