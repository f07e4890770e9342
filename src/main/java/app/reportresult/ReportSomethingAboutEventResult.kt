package app.reportresult

/**
 * Outcome of one something-else-event report sent by UserReportRepository: Success once the mutation went
 * through, Error holding the exception it failed with.
 */
sealed interface ReportSomethingAboutEventResult {
    data object Success : ReportSomethingAboutEventResult

    data class Error(val exception: Exception) : ReportSomethingAboutEventResult
}
