/*
 * Shows the page for the state the caller passes in and sends user actions back through the view
 * model and the callbacks. The caller owns the sheet's visibility flag and the snackbar host
 * state. Steps reach [onNextStep] only through the view model's eventFlow, so Continue returns
 * nothing directly. Loading and Error show a status view, and ShowInstructions shows the scrolling
 * content.
 */
package app.feature.autobuy

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.R
import app.dialog.CloseAppBar
import app.hilt.sell.TransferOnlyEmailInstructionsViewModel.UiState
import app.hilt.sell.onContinueTapped
import app.hilt.sell.onCopyEmailClicked
import app.sell.steps.DorsaVelStep
import app.ui.SampleStreamStub
import app.ui.status.StatusView
import app.ui.status.Visual
import kotlinx.coroutines.launch
import ui.button.BigButtonWithOptions
import app.hilt.sell.TransferOnlyEmailInstructionsViewModel as TransferEmailInstructionsViewModel

/**
 * The transfer-instructions page under its close bar: the steps with the draft's transfer address
 * once the view model shows them, Continue (the coordinator's next step, handed to [onNextStep]), the
 * copied-address snackbar and, from the bar's help action, the help sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BigButtonsContent(
    viewModel: TransferEmailInstructionsViewModel,
    onNextStep: (DorsaVelStep) -> Unit,
    isBottomSheetVisible: MutableState<Boolean>,
    onHowTicketTransferWorkTapped: () -> Unit,
    onHowToGetTicketBackTapped: () -> Unit,
    onBack: () -> Unit,
    snackbarState: SnackbarHostState,
    uiState: UiState,
    onCopyEmail: (String) -> Unit,
) {
    // The effect is keyed on the view model, so collection restarts only for a new one. It stops
    // when this composable leaves the screen.
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect { onNextStep(it) } }
    // The text is looked up during composition because showSnackbar runs in the effect below,
    // outside a composable context.
    val copied = SampleStreamStub.getStringResource(R.string.ticket_transfer_email_copied)
    // The effect is keyed on uiState, so every new state with the copied flag set shows the
    // snackbar again. showSnackbar suspends until the snackbar is dismissed.
    LaunchedEffect(uiState) {
        if ((uiState as? UiState.ShowInstructions)?.showCopiedEmailSnackbar == true) snackbarState.showSnackbar(copied)
    }
    Scaffold(
        topBar = {
            CloseAppBar(onClose = onBack, content = {
                IconButton(onClick = { isBottomSheetVisible.value = true }) { Icon(Icons.Outlined.Info, contentDescription = null) }
            })
        },
        snackbarHost = { SnackbarHost(snackbarState) },
    ) { padding ->
        when (uiState) {
            is UiState.Loading -> StatusView(modifier = Modifier.padding(padding), visual = Visual.Empty, title = "")
            is UiState.Error -> StatusView(
                modifier = Modifier.padding(padding),
                visual = Visual.Placeholder,
                title = SampleStreamStub.getStringResource(R.string.error_generic_text),
            )
            is UiState.ShowInstructions -> Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                // A missing address becomes an empty string, so both the section and the copy
                // callback get "" in that case.
                val email = uiState.emailAddress.orEmpty()
                EmailSection(email, isButtonEnabled = true) {
                    // Android 13 and later confirm a copy themselves, so the page's own snackbar is for older ones.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) viewModel.onCopyEmailClicked()
                    // The copy callback runs on every Android version; only the view model's
                    // snackbar flag depends on the version.
                    onCopyEmail(email)
                }
                // Continue runs in the view model's scope on the io dispatcher, so it keeps going
                // after this composition leaves. Its result comes back through eventFlow.
                BigButtonWithOptions(
                    modifier = Modifier.padding(16.dp),
                    text = SampleStreamStub.getStringResource(R.string.continue_button),
                    onClick = { viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) { viewModel.onContinueTapped() } },
                )
            }
        }
    }
    // The sheet is shown while the caller's flag is true, and dismissing it clears the flag.
    if (isBottomSheetVisible.value) {
        ModalBottomSheet(onDismissRequest = { isBottomSheetVisible.value = false }) {
            // The first argument closes the sheet by clearing the same flag.
            HelpButtons({ isBottomSheetVisible.value = false }, onHowTicketTransferWorkTapped, onHowToGetTicketBackTapped)
        }
    }
}
