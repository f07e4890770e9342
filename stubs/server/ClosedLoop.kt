/*
 * The server stand-in's part for the sell flow's preparation page (BeldaVoFlowPreparationActivity, opened by the
 * sell/tickets/<provider>/... links; see StandInServer.kt): a closed-loop ticket provider's sign-in state for the
 * viewer and the sealed tickets it holds in a ticket container, which the page reads to choose its next step.
 * Store (seed-closedloop.json, ids "cl-"): TicketProvider records (tag, remoteAuthenticationUrl), the viewers'
 * TicketProviderToken records (user, tag, token) and the providers' SealedTicket records (tag, container,
 * externalTicketId, ticketDisplayName, eventType or none, ticketPrice, additionalTicketInformation); a draft started
 * from picked tickets is a Draft record of the sell part's (Sell.kt).
 */
package server

val closedLoopOperations = Operations {
    fun token(store: Store, viewer: Map<String, Any?>?, tag: Any?) =
        store.all("TicketProviderToken").firstOrNull { store.ref(it["user"]) == viewer && it["tag"] == tag }

    // Whether the viewer has signed in at the provider, and where the provider's sign-in page is.
    field("Viewer", "ticketProviderAuthenticationToken") {
        mapOf("__typename" to "TicketProviderAuthenticationToken",
            "hasToken" to (token(store, parent, args["ticketProviderTag"]) != null),
            "remoteAuthenticationUrl" to store.all("TicketProvider").firstOrNull { it["tag"] == args["ticketProviderTag"] }?.get("remoteAuthenticationUrl"))
    }

    query("sealedTicketing") { mapOf("__typename" to "SealedTicketingQuery") }
    mutation("sealedTicketing") { mapOf("__typename" to "SealedTicketingMutation") }

    // The container's tickets at the provider, read with the viewer's token, in groups of one event type and price.
    field("SealedTicketingQuery", "sealedTicketsFromTicketProvider") {
        if (viewer == null) fail("Not signed in")
        token(store, viewer, args["ticketProviderTag"]) ?: fail("No token for ${args["ticketProviderTag"]}")
        val tickets = store.all("SealedTicket").filter { it["tag"] == args["ticketProviderTag"] && it["container"] == args["ticketContainerIdentifier"] }
        mapOf("__typename" to "SealedTicketsFromTicketProvider",
            "groupsOfTicketsThatAreSellableTogether" to tickets.groupBy { listOf(it["eventType"], it["ticketPrice"]) }.map { (key, group) ->
                mapOf("__typename" to "SealedTicketGroup", "eventType" to store.ref(key[0]), "ticketPrice" to key[1],
                    "additionalTicketInformation" to group.first()["additionalTicketInformation"], "tickets" to group)
            })
    }

    // Starts the viewer's draft from picked tickets of the container: the draft is of their event type and event.
    field("SealedTicketingMutation", "startDraftWithSealedTickets") {
        val seller = viewer ?: fail("Not signed in")
        val input = args["input"] as Map<*, *>
        val tickets = store.all("SealedTicket").filter { it["tag"] == input["ticketProviderTag"] && it["container"] == input["ticketContainerIdentifier"] &&
            it["externalTicketId"] in (input["ticketIdentifiers"] as List<*>) }
        val eventType = store.ref(tickets.firstOrNull()?.get("eventType")) ?: fail("No tickets of an event picked")
        val draft = store.add("Draft", mapOf("owner" to store.refTo(seller), "isPrivate" to false, "eventType" to store.refTo(eventType), "event" to eventType["event"]))
        seller["drafts"] = (seller["drafts"] as List<*>?).orEmpty() + store.refTo(draft)
        mapOf("__typename" to "StartDraftWithSealedTicketsPayload", "draft" to draft, "errors" to emptyList<Any>())
    }

    // Keeps the provider's token (the link's user token) for the viewer.
    field("SealedTicketingMutation", "storeTicketProviderAuthenticationToken") {
        if (viewer == null) fail("Not signed in")
        val input = args["input"] as Map<*, *>
        val tag = input["ticketProviderTag"]
        if (store.all("TicketProvider").none { it["tag"] == tag }) {
            return@field mapOf("__typename" to "StoreTicketProviderAuthenticationTokenPayload", "viewer" to viewer,
                "errors" to listOf(mapOf("__typename" to "Error", "code" to "UNKNOWN_PROVIDER", "message" to "Unknown ticket provider $tag")))
        }
        (token(store, viewer, tag) ?: store.add("TicketProviderToken", mapOf("user" to store.refTo(viewer), "tag" to tag)))["token"] = input["token"]
        mapOf("__typename" to "StoreTicketProviderAuthenticationTokenPayload", "viewer" to viewer, "errors" to emptyList<Any>())
    }
}
