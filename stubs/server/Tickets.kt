/*
 * The server stand-in's operations of the tickets part (see StandInServer.kt for how to add one): the Tickets
 * tab's sync (the viewer's events, each event's tickets, the offline-ticket actions, the imported files), the
 * event page of My tickets (an event's tickets by node id) and the imported-file page.
 */
package server

/** The flags of a ticket that a record leaves out are off. */
private val ticketFlags = listOf(
    "isResold", "isSellable", "isListedForResell", "needsPersonalization", "isRepersonalizationAllowed",
    "isSecureSwapped", "hasAttachment", "isShareable", "isTalriTro",
)

val ticketsOperations = Operations {
    // The viewer's upcoming events, or its past ones when getActive is false.
    field("Viewer", "myEvents") { if (args["getActive"] == false) parent["myPastEvents"] else parent["myEvents"] }
    // The signed-in viewer's tickets of this event.
    field("Event", "tickets") {
        store.all("Ticket").filter { store.ref(it["event"])?.get("id") == parent["id"] && viewer != null && store.ref(it["owner"])?.get("id") == viewer["id"] }
    }
    // (A link's tracking URL and an event type's title and dates: Events.kt; node(id): the core.)
    for (flag in ticketFlags) field("Ticket", flag) { parent[flag] ?: false }
    field("Ticket", "downloadUrl") { (parent["downloadPath"] as Map<*, *>?)?.get("url") }
    // A ticket with a barcode is shown as that barcode; one without as its PDF.
    field("Ticket", "displayType") { parent["displayType"] ?: if (parent["barcode"] != null) "BARCODE" else "PDF" }
    field("Ticket", "displayTicket") { parent["displayTicket"] ?: true }
    field("Ticket", "barcodes") {
        listOfNotNull(parent["barcode"]?.let { mapOf("__typename" to "Barcode", "format" to (parent["barcodeFormat"] ?: "QR_CODE"), "value" to it, "formattedValue" to it) })
    }
    field("Ticket", "ticketSharing") { parent["ticketSharing"] ?: mapOf("__typename" to "TicketSharing", "status" to "NotShared", "acceptedBy" to null, "sharedBy" to null) }
    field("Ticket", "ticketSource") { parent["ticketSource"] ?: "Listing" }
    // What the device must fetch: the files of the viewer's PDF tickets it does not hold (by id and checksum),
    // and the tickets it holds that are no longer the viewer's.
    mutation("offlineTicketSyncActions") {
        val held = ((args["input"] as Map<*, *>)["ticketsStoredOnClient"] as List<*>? ?: emptyList<Any>()).map { it as Map<*, *> }
        val owned = store.all("Ticket").filter { viewer != null && store.ref(it["owner"])?.get("id") == viewer["id"] && it["barcode"] == null }
        fun offline(ticket: Map<String, Any?>) = mapOf("__typename" to "OfflineTicket", "id" to ticket["id"], "checksum" to (ticket["checksum"] ?: ticket["id"]),
            "downloadUrl" to (ticket["downloadPath"] as Map<*, *>?)?.get("url"))
        mapOf(
            "__typename" to "OfflineTicketsSyncActionsPayload",
            "toDownload" to owned.filter { t -> held.none { it["ticketId"] == t["id"] } }.map(::offline),
            "toUpdate" to owned.filter { t -> held.any { it["ticketId"] == t["id"] && it["checksum"] != (t["checksum"] ?: t["id"]) } }.map(::offline),
            "toRemove" to held.filter { h -> owned.none { it["id"] == h["ticketId"] } }.map { mapOf("__typename" to "OfflineTicket", "id" to it["ticketId"], "checksum" to it["checksum"], "downloadUrl" to null) },
        )
    }
}
