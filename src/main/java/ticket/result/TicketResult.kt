/*
 * Unlike TicketLoadResult, Found may hold null, so callers must handle a missing ticket.
 */
package ticket.result

import tickets.sync.ImportedFile as ImportedFile2

sealed class TicketResult {
    class Found(val ticket: ImportedFile2?) : TicketResult()
    class Error(val cause: Exception) : TicketResult()
}
