/*
 * The server stand-in's operations of the tickets part (see StandInServer.kt for how to add one): the Tickets
 * tab's sync (the viewer's events, each event's tickets, the offline-ticket actions, the imported files), the
 * event page of My tickets (an event's tickets by node id) and the imported-file page; a ticket's opened time, its
 * personalisation, and the accept page of a share link (the shared ticket, accepting it, stop sharing).
 */
package server

/** Whether [ticket] is shared with [user], who accepted it. */
private fun Call.sharedWith(ticket: Map<String, Any?>, user: Map<String, Any?>?) =
    (ticket["ticketSharing"] as Map<*, *>?)?.let { it["status"] == "SharedAndAccepted" && user != null && store.ref(it["acceptedBy"])?.get("id") == user["id"] } == true

/** A record's id as the app's global id (base64 of "Type:id"), which the accept page takes the record id out of. */
private fun globalId(type: String, id: Any?) = java.util.Base64.getEncoder().encodeToString("$type:$id".toByteArray())

/** The flags of a ticket that a record leaves out are off. */
private val ticketFlags = listOf(
    "isResold", "isSellable", "isListedForResell", "needsPersonalization", "isRepersonalizationAllowed",
    "isSecureSwapped", "hasAttachment", "isShareable", "isTalriTro",
)

val ticketsOperations = Operations {
    // The events of the viewer's tickets (its own, and those shared with it that it accepted): the upcoming ones, or the
    // ended ones when getActive is false.
    field("Viewer", "myEvents") {
        store.all("Ticket").filter { store.ref(it["owner"])?.get("id") == parent["id"] || sharedWith(it, parent) }.mapNotNull { store.ref(it["event"]) }.distinct()
            .filter { (it["status"] in listOf("ENDED", "EXPIRED")) == (args["getActive"] == false) }
    }
    // The signed-in viewer's tickets of this event: its own, and those shared with it that it accepted.
    field("Event", "tickets") {
        store.all("Ticket").filter { store.ref(it["event"])?.get("id") == parent["id"] && viewer != null && (store.ref(it["owner"])?.get("id") == viewer["id"] || sharedWith(it, viewer)) }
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
    // The viewer's ticket of that id (its own, or one shared with it that it accepted), for the ticket's own mutations.
    fun Call.viewersTicket(id: Any?) = store.get("Ticket", id)?.takeIf { viewer != null && (store.ref(it["owner"]) == viewer || sharedWith(it, viewer)) }
        ?: fail("No ticket $id of the viewer")
    // The ticket viewer's opened-at time (seconds since the epoch).
    mutation("markTicketAsOpened") {
        val input = args["input"] as Map<*, *>
        viewersTicket(input["ticketId"])["openedAt"] = input["openedAt"]
        mapOf("__typename" to "MarkTicketAsOpenedPayload", "errors" to emptyList<Any>())
    }
    // The personalisation form's fields (the ticket's own; none when the seed gives none) and its save: each required
    // field needs a value, else that field's error; saved, the values are the ticket's and it needs no personalisation.
    field("Ticket", "personalizationFields") { parent["personalizationFields"] ?: emptyList<Any>() }
    mutation("personalizeTicket") {
        val input = args["input"] as Map<*, *>
        val ticket = viewersTicket(input["ticketId"])
        val values = (input["personalizationFields"] as List<*>).map { it as Map<*, *> }.associate { it["fieldName"] to it["fieldValue"] }
        val missing = (ticket["personalizationFields"] as List<*>?).orEmpty().map { it as Map<*, *> }
            .filter { it["isRequired"] == true && (values[it["name"]] as String?).isNullOrBlank() }
        if (missing.isEmpty()) { ticket["personalization"] = values; ticket["needsPersonalization"] = false }
        mapOf("__typename" to "TicketPersonalizationPayload",
            "errors" to missing.map { mapOf("__typename" to "TicketPersonalizationError", "field" to it["name"], "message" to "${it["label"]} is required") })
    }
    // A share link's ticket, for the signed-in viewer (its sharer, its taker or another user): its sharing's state
    // (accepted, not yet accepted, or no longer shared), who shared it and who accepted it. An unknown link has none.
    query("sharedTicket") {
        if (viewer == null) fail("Not signed in")
        val ticket = store.all("Ticket").firstOrNull { (it["ticketSharing"] as Map<*, *>?)?.get("shareLinkId") == args["shareLinkId"] } ?: return@query null
        val sharing = ticket["ticketSharing"] as Map<*, *>
        val status = mapOf("SharedAndAccepted" to "Accepted", "SharedButNotAccepted" to "Unclaimed")[sharing["status"]] ?: "Revoked"
        mapOf("__typename" to "SharedTicket", "id" to globalId("Ticket", ticket["id"]), "status" to status, "sharedBy" to sharing["sharedBy"],
            "acceptedBy" to sharing["acceptedBy"], "eventType" to ticket["eventType"])
    }
    // The signed-in viewer takes a ticket shared through that link, not yet taken by anyone and shared by another user:
    // the ticket is then among the viewer's tickets. A link of no ticket, taken, or no longer shared is refused.
    mutation("acceptSharedTicket") {
        val user = viewer ?: fail("Not signed in")
        val link = (args["input"] as Map<*, *>)["shareLinkId"]
        val ticket = store.all("Ticket").firstOrNull { (it["ticketSharing"] as Map<*, *>?)?.get("shareLinkId") == link } ?: fail("No ticket shared through $link")
        val sharing = ticket["ticketSharing"] as Map<*, *>
        if (sharing["status"] != "SharedButNotAccepted" || sharing["sharedBy"] == store.refTo(user)) fail("The ticket of $link can't be accepted")
        @Suppress("UNCHECKED_CAST")
        ticket["ticketSharing"] = (sharing as Map<String, Any?>) + mapOf("status" to "SharedAndAccepted", "acceptedBy" to store.refTo(user))
        mapOf("__typename" to "AcceptSharedTicketPayload", "ticket" to ticket + ("id" to globalId("Ticket", ticket["id"])), "errors" to emptyList<Any>())
    }
    // Its sharer or its taker stops sharing a ticket: it is no longer shared, and its link reads as revoked.
    mutation("stopSharingTicket") {
        val ticket = store.get("Ticket", (args["input"] as Map<*, *>)["ticketId"])
        val sharing = ticket?.get("ticketSharing") as Map<*, *>?
        if (viewer == null || sharing == null || store.refTo(viewer) !in listOf(sharing["sharedBy"], sharing["acceptedBy"])) fail("No ticket shared by or with the viewer")
        @Suppress("UNCHECKED_CAST")
        ticket!!["ticketSharing"] = (sharing as Map<String, Any?>) + mapOf("status" to "NotShared", "acceptedBy" to null)
        mapOf("__typename" to "StopSharingTicketPayload", "errors" to emptyList<Any>())
    }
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
