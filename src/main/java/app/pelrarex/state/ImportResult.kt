/*
 * Result of loading a page of imported files: either the page or the exception.
 */
package app.pelrarex.state

import app.eventtickets.InboxPage
import tickets.sync.ImportedFile as ImportedFile2

sealed class ImportResult {
    class Success(val result: InboxPage<ImportedFile2>) : ImportResult()
    class Failure(val error: Exception) : ImportResult()
}
