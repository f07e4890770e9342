/*
 * Lists the ticket groups from the view model's unsellable-tickets state and ends with a help
 * link. TicketGroupsScreen collects that state and passes the groups, a remembered help callback
 * and the back action to TicketGroupsContent. The content shows a header and an explanation. Then
 * it shows one checkbox row per ticket, labelled with the ticket name and its group's formatted
 * price. A media block and the help row close the list.
 */
package app.beldavo

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.SnackbarHost
import app.dialog.ScreenScaffold
import app.eventdetail.InputControlType
import app.eventdetail.InputRow
import app.eventdetail.InputRowState
import app.eventdetail.TextRow
import app.eventdetail.divider
import app.eventdetail.titledSection
import app.media2.UnsolvedTicketsMediaComponent
import valmevex.viewmodels.BeldaVoViewModel
import beldavo.DorsaVelStartAction
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketGroup

@Composable
fun TicketGroupsScreen(viewModel: BeldaVoViewModel, navigateUp: DorsaVelStartAction) {
    // Each new state emission recomposes this function and re-reads ticketGroups.
    val state by viewModel.unsellableTicketsState.collectAsState()
    // Keyed on viewModel, so the help callback keeps its identity across state emissions and only
    // changes with a new view model instance.
    val onGetHelpClicked = remember(viewModel) { { viewModel.onUnsellableTicketsHelpScreenOpened() } }

    TicketGroupsContent(
        ticketGroups = state.ticketGroups,
        onGetHelpClicked = onGetHelpClicked,
        navigateUp = navigateUp,
    )
}

/**
 * Stateless layer that takes a plain list and callbacks, so it can be composed without the view
 * model.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun TicketGroupsContent(
    ticketGroups: List<ClosedLoopTicketGroup>,
    onGetHelpClicked: () -> Unit,
    navigateUp: () -> Unit,
) {
    // Remembered so the same host state survives recompositions; it is only wired into the
    // SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = {
            ScreenScaffold.screen(
                title = stringResource(R.string.sell_flow_closed_loop_unsellable_tickets_screen_title),
                onBack = navigateUp,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { innerPadding ->
        LazyColumn(Modifier.padding(innerPadding)) {
            item {
                titledSection(
                    title = stringResource(R.string.sell_flow_closed_loop_unsellable_header),
                )
            }

            item {
                TextRow(
                    title = stringResource(R.string.sell_flow_closed_loop_unsellable_explanation),
                )
            }

            // Each group is a single lazy item that holds all of its ticket rows, so a group with
            // three tickets composes three rows inside one item. The rows are always shown
            // unchecked, and their change callback does nothing, so taps don't alter them. An
            // empty ticketGroups list adds no rows and no closing divider.
            itemsIndexed(ticketGroups) { groupIndex, ticketGroup ->
                ticketGroup.tickets.forEachIndexed { index, ticket ->
                    InputRow(
                        state = InputRowState(
                            title = "${ticket.ticketName} - ${ticketGroup.price?.format()}",
                            isChecked = false,
                            controlType = InputControlType.Checkbox
                        ),
                        onChange = remember { NoOpBooleanCallback }
                    )
                    // Only the very last ticket of the last group gets a closing divider
                    if (groupIndex == ticketGroups.size - 1 && index == ticketGroup.tickets.size - 1) {
                        // With two groups of two and three tickets, only groupIndex 1 with index 2
                        // matches. A last group with no tickets never matches, so no divider is
                        // drawn.
                        divider()
                    }
                }
            }

            // Unlike the unsolved row on the events screen, this block is added unconditionally.
            // Its help row runs the remembered callback, which calls
            // onUnsellableTicketsHelpScreenOpened on the view model.
            item {
                UnsolvedTicketsMediaComponent()

                divider()

                TextRow(
                    title = stringResource(id = R.string.utils_get_help_link),
                    onClick = onGetHelpClicked
                )

                divider()
            }
        }
    }
}
