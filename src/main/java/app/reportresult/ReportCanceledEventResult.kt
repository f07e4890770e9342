package app.reportresult

/**
 * Outcome of one cancelled-event report sent by UserReportRepository: Success once the mutation went
 * through, Error holding the exception it failed with.
 */
sealed interface ReportCanceledEventResult {
    data object Success : ReportCanceledEventResult

    data class Error(val exception: Exception) : ReportCanceledEventResult
}
