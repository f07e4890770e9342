/*
 * List item that holds either an owned ticket group or an imported file, so one list can carry
 * both kinds.
 */
package app.pelrarex.state

import tickets.sync.ImportedFile as ImportedFile2
import tickets.sync.OwnedTicketGroup

sealed interface ImportItem {

    data class CategorisedTicketGroup(val ticketGroup: OwnedTicketGroup) : ImportItem
    data class ImportedFile(val file: ImportedFile2) : ImportItem
}
