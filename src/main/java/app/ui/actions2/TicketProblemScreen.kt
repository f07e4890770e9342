/*
 * Builds the ticket problem screen for a SellDraftViewModel inside an OrganizerSection. It ties a
 * lifecycle-bound effect to the view model and forwards NextStep navigation events to
 * navigateToNextStep. Two local state holders drive overlays: the pending file deletion opens a
 * delete dialog, and the selected ticket id opens a ticket sheet. Both holders and the collected
 * screen state are passed to TicketProblemContent, whose result is invoked with the Scaffold's
 * inner padding.
 */
package app.ui.actions2

import app.compose.screens.BundleEltaRioDialog as BundleEltaRio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.dallaza.android.core.model.id.ID
import app.compose.screens.DeleteDraftFileDialog
import app.compose.screens.DeleteDraftFileDialogData
import ui.compose.util.CollectSideEffects
import app.braredor.OrganizerSection
import app.dialog.CloseAppBar
import sell.ImportMode
import app.sell.steps.DorsaVelStep
import sheets.SelectedTicketSheet

@Composable
fun TicketProblemScreen(
    navigateBack: () -> Unit,
    onAddMore: (ImportMode) -> Unit,
    onGetHelp: () -> Unit,
    onViewTicket: (ID) -> Unit,
    onHowToFix: (ID) -> Unit,
    onEditTicketSeatingDetails: (ID) -> Unit,
    viewModel: SellDraftViewModel,
    navigateToNextStep: (DorsaVelStep) -> Unit,
) {
    OrganizerSection {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on both the view model and the lifecycle owner, so a new TicketLifecycleEffect is
        // built whenever either one changes.
        val draftViewEffect = remember(viewModel, lifecycleOwner) {
            TicketLifecycleEffect(lifecycleOwner, viewModel)
        }
        DisposableEffect(viewModel, draftViewEffect)
        // Only NextStep events are handled, and the step they carry goes straight to
        // navigateToNextStep.
        CollectSideEffects(viewModel.eventFlow) {
            when (it) {
                is SellDraftViewModel.NavigationState.NextStep -> navigateToNextStep(it.step)
            }
        }

        // A non-null value shows the delete dialog. The dismiss lambda resets it to null, which
        // removes the dialog on the next recomposition. FileSelectedHandler gets the same holder,
        // so it can read or clear it as well.
        val selectedTicketFile = remember { mutableStateOf<DeleteDraftFileDialogData?>(null) }
        selectedTicketFile.value?.let { data ->
            DeleteDraftFileDialog(
                data,
                remember(viewModel) { FileSelectedHandler(viewModel, selectedTicketFile) },
                remember { { selectedTicketFile.value = null } },
            )
        }

        // The State holder itself is passed down rather than a snapshot of its value, so
        // TicketProblemContent reads the latest screen state.
        val screenState = viewModel.screenStateFlow.collectAsState()
        // The bundle alert shows whenever bundleEltaRioData is non-null, and its callback calls
        // viewModel.showAlerts().
        screenState.value.bundleEltaRioData?.let { alertData ->
            BundleEltaRio(
                alertData,
                remember(viewModel) { { viewModel.showAlerts() } },
            )
        }

        // Same pattern as the file dialog: a non-null id opens SelectedTicketSheet, and its
        // dismiss callback sets the id back to null.
        val selectedTicketId = remember { mutableStateOf<ID?>(null) }
        selectedTicketId.value?.let { ticketId ->
            SelectedTicketSheet(
                ticketId,
                remember(viewModel) { { selectedTicketId.value = null } },
                viewModel,
            )
        }

        // TicketProblemContent receives both state holders, so rows inside it can open the dialog
        // or the sheet by writing to them.
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = { CloseAppBar(onClose = navigateBack) },
            content = { innerPadding ->
                TicketProblemContent(
                    state = screenState,
                    selectedTicketFile = selectedTicketFile,
                    selectedTicketId = selectedTicketId,
                    onViewTicket = onViewTicket,
                    onHowToFix = onHowToFix,
                    onEditTicketSeatingDetails = onEditTicketSeatingDetails,
                    onAddMore = onAddMore,
                    onGetHelp = onGetHelp,
                    viewModel = viewModel,
                )(innerPadding)
            },
        )
    }
}
