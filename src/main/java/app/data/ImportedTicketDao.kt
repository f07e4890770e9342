package app.data

/**
 * Access to the imported_ticket table, as ImportedTicketDaoImpl serves it and
 * ImportedTicketCacheAdapter uses it.
 */
interface ImportedTicketDao {
    suspend fun deleteTicket(ticketId: String)

    suspend fun insertTicket(ticket: ImportedTicketRow)

    suspend fun getFileById(fileId: String): List<ImportedTicketRow>
}
