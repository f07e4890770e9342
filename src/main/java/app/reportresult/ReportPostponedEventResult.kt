package app.reportresult

/**
 * Outcome of one postponed-event report sent by UserReportRepository: Success once the mutation went
 * through, Error holding the exception it failed with.
 */
sealed interface ReportPostponedEventResult {
    data object Success : ReportPostponedEventResult

    data class Error(val exception: Exception) : ReportPostponedEventResult
}
