/*
 * The server stand-in's save of the re-categorize flow (see StandInServer.kt): `peldelixImportedTicket` (a ticket's own
 * page) and `categorizeImportedTicket` (each ticket of an imported file's page, which reads the file by
 * `importedFile(id)`) move a ticket of one of the viewer's imported files to the chosen event and event type, so later
 * queries (an event's tickets, the Tickets tab's sync) show it there.
 */
package server

/** The viewer's imported file of that id (plain or global). */
private fun Call.viewersFile(id: Any?) = store.get("ImportedFile", id)?.takeIf { viewer != null && store.ref(it["owner"]) == viewer }

/** Moves a ticket of one of the viewer's imported files to the event and the event type (one of that event's) of the input. */
private fun Call.categorize(input: Map<*, *>, ticketId: Any?): Record {
    val ticket = store.get("Ticket", ticketId)?.takeIf { ticket ->
        store.all("ImportedFile").any { viewer != null && store.ref(it["owner"]) == viewer && store.refTo(ticket) in (it["tickets"] as List<*>?).orEmpty() }
    } ?: fail("No imported ticket $ticketId of the viewer")
    val event = store.get("Event", input["eventId"]) ?: fail("No event ${input["eventId"]}")
    val eventType = store.get("EventType", input["eventTypeId"])?.takeIf { store.ref(it["event"]) == event }
        ?: fail("No event type ${input["eventTypeId"]} of event ${event["id"]}")
    ticket["event"] = store.refTo(event)
    ticket["eventType"] = store.refTo(eventType)
    ticket["categorized"] = true
    return ticket
}

val importedTicketsOperations = Operations {
    mutation("peldelixImportedTicket") {
        val input = args["input"] as Map<*, *>
        mapOf("__typename" to "PeldelixImportedTicketPayload", "ticket" to categorize(input, input["categorizedTicketId"]), "error" to null)
    }
    // The Tickets tab's imported files: the viewer's that hold a ticket not categorized yet.
    field("Viewer", "importedFiles") {
        store.all("ImportedFile").filter { file -> store.ref(file["owner"]) == parent && (file["tickets"] as List<*>?).orEmpty().any { store.ref(it)?.get("categorized") != true } }
    }
    // The imported-file page's file: its name, status and tickets (null for a file that is not the viewer's).
    query("importedFile") { viewersFile(args["id"]) }
    mutation("categorizeImportedTicket") {
        val input = args["input"] as Map<*, *>
        mapOf("__typename" to "CategorizeImportedTicketPayload", "ticket" to categorize(input, input["importedTicketId"]), "error" to null)
    }
}
