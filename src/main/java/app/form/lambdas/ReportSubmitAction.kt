package app.form.lambdas

import androidx.lifecycle.viewModelScope
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.launch
import userreport.UserReportViewModel
import userreport.submitContinuation

internal class ReportSubmitAction(
    private val viewModel: UserReportViewModel,
    private val reportType: String?
) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            // Mark the form as submitted so validation errors are shown
            mutableUiState.value = uiState.value.copy(submitted = true)
            // Without an event id nothing is sent.
            eventId?.let { eventId ->
                // Blank additional info counts as none
                val additionalInfo = uiState.value.additionalInfo?.ifBlank { null }
                val time = uiState.value.date?.let {
                    // The date becomes midnight UTC on that day.
                    OffsetDateTime.of(it, it.atStartOfDay().toLocalTime(), ZoneOffset.UTC)
                }
                // Check that the additional info is filled out if it's a problem with something else
                if (reportType != "something_else" || additionalInfo != null) {
                    // Runs in viewModelScope and is cancelled when the view model is
                    // cleared.
                    viewModelScope.launch {
                        submitContinuation(reportType, viewModel, eventId, additionalInfo, time)
                    }
                }
            }
        }
    }
}
