package app.data

interface TicketQuery {
    /**
     * Owned tickets whose type is not Imported, each with its file rows.
     */
    suspend fun getOwnedAndNotImportedTickets(): List<TicketRecord>
}
