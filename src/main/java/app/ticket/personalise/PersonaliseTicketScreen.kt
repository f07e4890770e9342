/*
 * Renders the ticket personalisation screen from the view model's state and turns the view model's
 * one-off events into navigation or snackbar messages. The current uiState picks one of three
 * bodies: a centred spinner while loading, an error view whose retry button calls reload, or the
 * form, whose callbacks send field edits and submission back to the view model. One effect
 * collects events for as long as the screen is composed. Completed calls onDone, and the two error
 * events show a snackbar through the SnackbarHostState that is also given to the Scaffold.
 */
package app.ticket.personalise

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.material3.SnackbarHost as AppSnackbarHost
import app.dialog.ScreenScaffold
import app.ui.status.ErrorState
import app.ui.status.ButtonActions
import ui.button.ButtonProps
import ui.button.ButtonState
import com.dallaza.android.core.model.id.ID

/**
 * Callers may pass their own SnackbarHostState and view model; by default the host is remembered
 * across recompositions and the view model comes from Hilt.
 */
@Composable
fun PersonaliseTicketScreen(
    onDone: () -> Unit,
    onBack: () -> Unit,
    onPersonaliseOnWeb: (ticketId: ID) -> Unit,
    navigator: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: PersonaliseViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen each time the view model replaces its state.
    val uiState by viewModel.uiState.collectAsState()
    // Both messages are resolved here, in composable scope, because stringResource cannot be
    // called inside the LaunchedEffect coroutine below.
    val errorSnackbarMessage = stringResource(id = R.string.sell_add_ticket_error_submit)
    val formErrorSnackbarMessage =
        stringResource(id = R.string.sell_add_ticket_form_error_fields)

    // Keyed on Unit, so collection starts once, is not restarted on recomposition and is cancelled
    // when the screen leaves composition; events emitted while no collector is active are dropped,
    // because the shared flow has no replay.
    LaunchedEffect(Unit) {
        viewModel.events.collect { e ->
            when (e) {
                is PersonaliseViewModel.PersonaliseEvent.Completed -> {
                    onDone()
                }

                is PersonaliseViewModel.PersonaliseEvent.FormSubmitError -> {
                    // showSnackbar suspends until the snackbar is dismissed, so the view model's
                    // emit of a following event waits until this call returns.
                    navigator.showSnackbar(errorSnackbarMessage)
                }

                is PersonaliseViewModel.PersonaliseEvent.FormFieldsError -> {
                    navigator.showSnackbar(formErrorSnackbarMessage)
                }
            }
        }
    }

    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        ScreenScaffold.screen(title = stringResource(id = R.string.Sell_Personalise_Heading), onBack = { onBack() })
    },
        snackbarHost = {
        AppSnackbarHost(hostState = navigator)
    }, content = { innerPadding ->

        Box(modifier = Modifier.padding(innerPadding)) {
            // Copying uiState into a local lets the smart cast hold in each branch, since a
            // delegated property cannot be smart cast.
            when (val currentState = uiState) {
                is PersonaliseViewModel.PersonaliseUiState.Uninitialised -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.testTag("LoadingIndicator"),
                        )
                    }
                }

                is PersonaliseViewModel.PersonaliseUiState.FormLoadError -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Retry calls reload, which replaces this state with either the form or a
                        // new load error; the title reuses the submit error string.
                        ErrorState(
                            modifier = Modifier.fillMaxSize(),
                            title = stringResource(id = R.string.sell_add_ticket_error_submit),
                            actions = ButtonActions.Primary(
                                action = ButtonProps(
                                    state = ButtonState.Enabled,
                                    text = stringResource(id = R.string.try_again),
                                    onClick = { viewModel.reload() },
                                ),
                            ),
                        )
                    }
                }

                is PersonaliseViewModel.PersonaliseUiState.Form -> {
                    // The context is read here so the cancel callback can finish the hosting
                    // Activity; if the context is not an Activity, cancelling does nothing.
                    val context = LocalContext.current
                    // Each callback is remembered against the values it captures, so FormContent
                    // gets the same lambda instances across recompositions until those values
                    // change.
                    FormContent(
                        fields = currentState.fields, // Pass the list of fields
                        submitting = currentState.submitting,
                        onFieldChanged = remember(viewModel) {
                            { field -> viewModel.updateFormField(field) }
                        },
                        onSubmit = remember(viewModel) {
                            { viewModel.submitForm() }
                        },
                        onCancel = remember(context) {
                            { (context as? Activity)?.finish() }
                        },
                        onOpenWeb = remember(onPersonaliseOnWeb, currentState) {
                            {
                                // The ticket id comes from the form state, which is why this
                                // lambda is remembered again whenever currentState changes.
                                onPersonaliseOnWeb(currentState.ticketId)
                            }
                        },
                    )
                }
            }
        }
    })
}
