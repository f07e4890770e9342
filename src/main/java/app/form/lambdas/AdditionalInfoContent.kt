/*
 * Renders the additional-information step of a user report: a free-text field bound to the view
 * model's UI state, then a submit button that runs ReportSubmitAction. While this content is
 * composed, it collects the view model's event flow. A success event calls onSubmitted, and an
 * error event shows its message in the snackbar. The field shows an error only after a submit
 * attempt, and only for the "something_else" report type when the text is null or empty.
 */
package app.form.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.field2.InputState
import app.ui.field2.LabeledTextField
import app.media2.DefaultSpacer as Spacer
import ui.button.BigButtonWithOptions as BigButtons
import userreport.UserReportViewModel
import userreport.UserReportViewModel.UiState
import userreport.UserReportViewModel.ViewEvent

internal class AdditionalInfoContent(
    private val viewModel: UserReportViewModel,
    private val onSubmitted: () -> Unit,
    private val state: UiState,
    private val reportType: String?
) {
    @Composable
    operator fun invoke(
        cardScope: ColumnScope,
        snackbarHostState: SnackbarHostState
    ) {
        // Keyed on Unit, so collection starts once when this enters composition, survives
        // recomposition and is cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.eventFlow.collect {
                when (it) {
                    is ViewEvent.Success -> onSubmitted()
                    is ViewEvent.Error -> snackbarHostState.showSnackbar(it.message.toString())
                }
            }
        }
        Spacer()
        // onValueChange copies the view model's current uiState rather than the state parameter,
        // so other fields changed since this composition are not overwritten.
        LabeledTextField(
            modifier = Modifier.fillMaxWidth().height(180.dp),
            placeholderText = stringResource(R.string.ts_ban_reason_ap),
            value = state.additionalInfo,
            onValueChange = { viewModel.mutableUiState.value = viewModel.uiState.value.copy(additionalInfo = it) },
            label = stringResource(R.string.seller_support_additional_info_please_tell_us_more_additional_information_field_label),
            state = if (reportType == "something_else" &&
                state.submitted &&
                state.additionalInfo.isNullOrEmpty()
            ) {
                InputState.Error(stringResource(R.string.seller_support_error_additional_information_empty))
            } else InputState.Idle
        )
        Spacer()
        // A new ReportSubmitAction is created on each recomposition, using the current reportType.
        BigButtons(
            text = stringResource(R.string.generic_submit),
            onClick = ReportSubmitAction(viewModel, reportType)
        )
    }
}
