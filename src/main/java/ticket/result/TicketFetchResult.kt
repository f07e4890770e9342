/*
 * Found holds an imported file and Error holds the exception. Both are plain classes, so equality
 * is by identity.
 */
package ticket.result

import tickets.sync.ImportedFile as ImportedFile2

sealed class TicketFetchResult {
    class Found(val ticket: ImportedFile2) : TicketFetchResult()
    class Error(val cause: Exception) : TicketFetchResult()
}
