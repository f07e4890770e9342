/*
 * Loaded holds a non-null imported file, and Error holds the exception.
 */
package ticket.result

import tickets.sync.ImportedFile as ImportedFile2

sealed class TicketLoadResult {
    class Loaded(val ticket: ImportedFile2) : TicketLoadResult()
    class Error(val cause: Exception) : TicketLoadResult()
}
