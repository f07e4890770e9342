/*
 * Shows the detail step for a chosen report reason. It picks the header from the reason string and
 * hands the form to AdditionalInfoContent, along with the shared view model, the current state and
 * the raw reason.
 */
package app.form.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sell.fields.BaseReportComposable
import userreport.UserReportViewModel

@Composable
internal fun ReportReason(
    reason: String?,
    onDone: () -> Unit,
    viewModel: UserReportViewModel
) {
    val uiState by viewModel.uiState.collectAsState()

    // "event_postponed" and unknown reasons share the default label
    val label = when (reason) {
        "event_cancelled" -> R.string.reason_event_cancelled
        "something_else" -> R.string.something_else
        else -> R.string.reason_inappropriate_contennt
    }

    val modifier = Modifier.padding(horizontal = 16.dp)
    // Remembered so queued messages survive recomposition. The same instance goes to the form and
    // to SnackbarHost, which shows them below the form.
    val snackbarHostState = remember { SnackbarHostState() }

    // AdditionalInfoContent returns a function, which is called here with the content scope and
    // the snackbar state.
    BaseReportComposable(
        label = stringResource(label),
        modifier = modifier,
        content = {
            AdditionalInfoContent(
                viewModel = viewModel,
                onSubmitted = onDone,
                state = uiState,
                reportType = reason
            )(this, snackbarHostState)
            SnackbarHost(snackbarHostState)
        }
    )
}
