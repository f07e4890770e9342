/*
 * Renders the screen body from the view model's uiState: an alert dialog while a file-removal
 * confirmation is pending, a snackbar for each new error, and the option list inside the Scaffold
 * padding. User actions leave through action objects built from the fragment and remembered so
 * recomposition reuses them, and one-off uiEvents go to a collector tied to the ComposeView.
 */
package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import actions.ConfirmOptionAction
import app.ui.dialog.showAlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps
import com.dallaza.android.feature.sell.R
import app.sell.flow.FragmentIntercomAction
import app.sell.flow.FragmentMiscAction
import app.sell.flow.DraftOptionsSection
import app.sell.flow.OptionSelectedAction
import app.sell.flow.TalriTroAction
import app.sell.flow.ViewEventAction
import ui.compose.util.CollectSideEffects

@Composable
internal fun ContentScaffold(
    fragment: TicketIssuanceMethodSelectionFragment,
    composeView: ComposeView,
    snackbarHostState: SnackbarHostState,
    padding: PaddingValues
) {
    val viewModel = fragment.viewModel
    // collectAsState subscribes for as long as this composable is in composition, so every new
    // uiState value recomposes the whole body below.
    val state by viewModel.uiState.collectAsState()

    // The dialog exists only while showRemoveFilesDialog is non-null; once the state clears it,
    // the next recomposition simply stops calling showAlertDialog.
    state.showRemoveFilesDialog?.let { pendingSource ->
        val fileWarningTitle = stringResource(R.string.intercom_i134)
        val fileWarningMessage = stringResource(R.string.intercom_i135)
        val fileWarningContinue = stringResource(R.string.intercom_i136)
        val fileWarningCancel = stringResource(R.string.intercom_i137)
        // Keyed on pendingSource as well as fragment, so a different pending value builds a fresh
        // confirm action instead of reusing one bound to the old value.
        val continueSelection = remember(fragment, pendingSource) {
            ConfirmOptionAction(1, fragment, pendingSource)
        }
        // The lambdas here answer Any; the wrappers make them the () -> Unit the buttons take.
        val dismissDialog: () -> Unit = remember(fragment) {
            val action = FragmentMiscAction(fragment, 0);
            { action() }
        }
        val dismissRequest: () -> Unit = remember(fragment) {
            val action = FragmentIntercomAction(fragment, 0);
            { action() }
        }
        showAlertDialog(
            title = fileWarningTitle,
            text = fileWarningMessage,
            entries = listOf(ButtonProps(text = fileWarningContinue, onClick = continueSelection)),
            cancelButton = ButtonProps(text = fileWarningCancel, onClick = dismissDialog),
            onDismiss = dismissRequest,
        )
    }

    state.error?.let { error ->
        val fallbackMessage = stringResource(R.string.intercom_i138)
        // Keyed on the error instance: recompositions with the same error do not re-show it, while
        // a new error cancels the running effect and starts a new snackbar.
        LaunchedEffect(snackbarHostState, error) {
            ErrorSnackbarSuspend(snackbarHostState, error, fallbackMessage, fragment)
        }
    }

    CollectSideEffects(
        viewModel.uiEvents,
        collector = remember(composeView) { ViewEventAction(composeView, 0) },
    )

    Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DraftOptionsSection(
            Modifier,
            state.options,
            remember(fragment) { OptionSelectedAction(fragment, 0) },
            remember(fragment) { val action = TalriTroAction(fragment, 0); { action() } }
        )
    }
}
