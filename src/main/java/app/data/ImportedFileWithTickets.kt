/*
 * Pairs one imported file row with the ticket rows that the DAO attaches to it by file_id.
 */
package app.data

public data class ImportedFileWithTickets(
    public val file: ImportedFileRow,
    public val tickets: List<ImportedTicketRow>,
)
