/*
 * A transfer outcome: a nullable ticket id, event id and event name, or the exception.
 */
package ticket.result

sealed class TransferResult {
    data class Success(
        val ticketId: String?,
        val eventId: String?,
        val eventName: String?,
    ) : TransferResult()

    data class Error(val cause: Exception) : TransferResult()
}
