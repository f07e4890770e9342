/*
 * The server stand-in's save of the re-categorize flow (see StandInServer.kt): `peldelixImportedTicket` moves a ticket
 * of one of the viewer's imported files to the chosen event and event type, so later queries (an event's tickets, the
 * Tickets tab's sync) show it there.
 */
package server

val importedTicketsOperations = Operations {
    mutation("peldelixImportedTicket") {
        val input = args["input"] as Map<*, *>
        val ticket = store.get("Ticket", input["categorizedTicketId"])?.takeIf { ticket ->
            store.all("ImportedFile").any { viewer != null && store.ref(it["owner"]) == viewer && store.refTo(ticket) in (it["tickets"] as List<*>?).orEmpty() }
        } ?: fail("No imported ticket ${input["categorizedTicketId"]} of the viewer")
        val event = store.get("Event", input["eventId"]) ?: fail("No event ${input["eventId"]}")
        val eventType = store.get("EventType", input["eventTypeId"])?.takeIf { store.ref(it["event"]) == event }
            ?: fail("No event type ${input["eventTypeId"]} of event ${event["id"]}")
        ticket["event"] = store.refTo(event)
        ticket["eventType"] = store.refTo(eventType)
        mapOf("__typename" to "PeldelixImportedTicketPayload", "ticket" to ticket, "error" to null)
    }
}
