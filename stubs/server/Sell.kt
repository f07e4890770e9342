/*
 * The server stand-in's operations of the sell part (see StandInServer.kt for how to add one): the
 * seller's active draft and the mutations of the sell flow's steps (event, event type, description,
 * prices, tickets for sale, private/public, publishing), each answering a DraftResponse with the
 * changed draft; the draft's files, state and the seller's details are computed from the store.
 */
package server

import java.time.OffsetDateTime
import java.util.UUID

val sellOperations = Operations {
    // The seller: the details the sell overview reads (Viewer fragment), computed where the record has none.
    field("Viewer", "phone") { parent["phone"] ?: mapOf("__typename" to "Phone", "number" to parent["phoneNumber"], "isVerified" to parent["isPhoneVerified"]) }
    field("Viewer", "intercomVerificationId") { parent["intercomVerificationId"] ?: parent["id"] }
    field("Viewer", "createdAt") { parent["createdAt"] ?: "2026-01-01T12:00:00Z" }
    field("Viewer", "consents") { parent["consents"] ?: emptyList<Any>() }
    field("Viewer", "preferredCurrency") { parent["preferredCurrency"] ?: "EUR" }
    field("Viewer", "isPhoneVerified") { parent["isPhoneVerified"] ?: false }
    field("Viewer", "myListings") {
        val past = ((args["filter"] as Map<*, *>?)?.get("eventStatus")) == "PAST"
        store.all("Listing").filter { store.ref(it["seller"]) == parent && it["status"] != "DELETED" }.filter { listing ->
            val event = store.ref(store.ref(listing["eventType"])?.get("event"))
            val start = (event?.get("endDate") ?: event?.get("startDate")) as String?
            (start != null && OffsetDateTime.parse(start).isBefore(OffsetDateTime.now())) == past
        }
    }
    // The viewer's draft that is not published yet.
    field("Viewer", "activeDraft") { drafts(store, parent).firstOrNull { it["listing"] == null } }

    // A draft's computed fields: its files (DraftFile records naming it), its tickets and its state.
    field("Draft", "isPotentialRisk") { parent["isPotentialRisk"] ?: false }
    field("Draft", "isPrivateListingAllowed") { parent["isPrivateListingAllowed"] ?: true }
    field("Draft", "originalTicketPriceSource") { parent["originalTicketPriceSource"] ?: "USER" }
    field("Draft", "files") { files(store, parent) }
    // The draft's, its event's and its event type's ids in the schema's global-id form, which the app takes the record id out of.
    fun globalId(type: String, id: Any?) = java.util.Base64.getEncoder().encodeToString("$type:$id".toByteArray())
    field("Draft", "id") { globalId("Draft", parent["id"]) }
    field("Draft", "event") { store.ref(parent["event"])?.let { it + ("id" to globalId("Event", it["id"])) } }
    field("Draft", "eventType") { store.ref(parent["eventType"])?.let { it + ("id" to globalId("EventType", it["id"])) } }
    field("Draft", "state") { state(store, parent) }
    // The selling-price step's suggestions, computed from the draft: its original price (face value), the event's
    // price cap over it (maximum) and the cheapest active listing of its event; the store holds no organizer minimum
    // or optimal price. Prices stay in their own currency.
    field("Draft", "sellingPriceSuggestion") {
        fun cents(price: Map<*, *>) = price["amount"].toString().toInt()
        fun amountOf(cents: Int, currency: Any?) = mapOf("__typename" to "Money", "amount" to cents.toString(), "currency" to currency)
        val original = parent["originalTicketPrice"] as Map<*, *>?
        val event = store.ref(parent["event"])
        val cap = (event?.get("priceCapPercentage") as Number?)?.toInt()
        val cheapest = event?.let { store.all("Listing").filter { it["status"] == "AVAILABLE" && store.ref(store.ref(it["eventType"])?.get("event")) == event } }
            .orEmpty().mapNotNull { it["price"] as Map<*, *>? }.minByOrNull(::cents)
        mapOf(
            "__typename" to "SellingPriceSuggestion",
            "faceValueTicketPrice" to original?.let { amountOf(cents(it), it["currency"]) },
            "maximumSellingPrice" to original?.let { price -> cap?.let { amountOf(cents(price) * it / 100, price["currency"]) } },
            "cheapestTicketAvailable" to cheapest?.let { amountOf(cents(it), it["currency"]) },
            "minimumSellingPrice" to null,
            "optimalSellingPrice" to null,
        )
    }
    // A ticket-transfer draft's address, the one the seller transfers the tickets to (one per draft; none for other methods).
    field("Draft", "ticketTransferInformation") {
        parent["ticketTransferInformation"] ?: if (parent["ticketIssuanceMethod"] != "TICKET_TRANSFER") null
        else mapOf("__typename" to "TicketTransferInformation", "email" to "transfer+${parent["id"]}@market.example")
    }
    // An e-mail issued draft's address, the one the seller forwards the tickets' e-mail to (one per draft; none for other methods).
    field("Draft", "forwardTicketsEmailAddress") {
        parent["forwardTicketsEmailAddress"] ?: if (parent["ticketIssuanceMethod"] != "EMAIL") null else "tickets+${parent["id"]}@market.example"
    }
    field("DraftFile", "tickets") { parent["tickets"] ?: emptyList<Any>() }
    field("DraftFile", "ticketsCount") { (parent["tickets"] as List<*>?)?.size ?: 0 }
    field("DraftTicket", "barcodes") { parent["barcodes"] ?: emptyList<Any>() }
    field("DraftTicket", "errors") { parent["errors"] ?: emptyList<Any>() }
    // The event and event type as the draft selects them (the rest of their fields: Events.kt).
    field("Event", "ticketingStructure") { parent["ticketingStructure"] ?: mapOf("__typename" to "EventTypesStructure") }
    field("EventType", "isRaffleEnabled") { parent["isRaffleEnabled"] ?: false }

    // The sell flow's event search: the store's active events whose name holds the query (case aside), unverified ones
    // too, as the EventResults that the search selects.
    query("searchEvents") {
        val text = (args["query"] as String).trim()
        val events = store.all("Event").filter { it["status"] == "ACTIVE" && (it["name"] as String?)?.contains(text, ignoreCase = true) == true }
        connection(events.map { event ->
            val venue = store.ref(event["location"])
            mapOf("__typename" to "EventResult", "id" to event["id"], "name" to event["name"], "startDate" to event["startDate"],
                "endDate" to event["endDate"], "locationName" to venue?.get("name"), "cityName" to store.ref(venue?.get("city"))?.get("name"),
                "country" to event["country"], "isVerified" to (event["isVerified"] == true), "hasOngoingEventType" to (event["hasOngoingEventType"] == true))
        }, args, "EventSearchConnection", "EventSearchEdge")
    }

    // The sell flow's mutations: each changes the viewer's draft and answers it.
    mutation("createDraft") {
        val seller = viewer ?: fail("Not logged in")
        response(store.add("Draft", mapOf("owner" to store.refTo(seller), "isPrivate" to false)).also {
            seller["drafts"] = (seller["drafts"] as List<*>?).orEmpty() + store.refTo(it)
        })
    }
    mutation("removeActiveDraft") {
        val draft = drafts(store, viewer ?: fail("Not logged in")).firstOrNull { it["listing"] == null }
        draft?.let { store.all("Draft").remove(it) }
        response(null)
    }
    mutation("changeDraftToPublic") { change { it["isPrivate"] = false; it["knownBuyerEmail"] = null } }
    mutation("changeDraftToPrivate") { change { it["isPrivate"] = true; it["knownBuyerEmail"] = input()["email"] } }
    mutation("changeDraftEvent") {
        val event = store.get("Event", input()["eventId"]) ?: fail("No event ${input()["eventId"]}")
        change { if (it["event"] != store.refTo(event)) it["eventType"] = null; it["event"] = store.refTo(event) }
    }
    mutation("changeDraftEventType") {
        val eventType = store.get("EventType", input()["eventTypeId"]) ?: fail("No event type ${input()["eventTypeId"]}")
        change { it["eventType"] = store.refTo(eventType); it["event"] = eventType["event"] }
    }
    mutation("changeDraftDescription") { change { it["description"] = input()["description"] } }
    mutation("changeDateRangeForDraft") {
        change { it["dateRange"] = mapOf("__typename" to "DateRange", "startDate" to input()["startDate"], "endDate" to input()["endDate"]) }
    }
    mutation("changeDraftOriginalPrice") {
        change { it["originalTicketPrice"] = money(input()["originalTicketPrice"]); it["originalTicketPriceSource"] = "USER" }
    }
    // A selling price above the event's price cap over the draft's original price is refused, and the draft keeps its price.
    mutation("changeDraftSellingPrice") {
        val price = money(input()["sellingPrice"])
        var refusal: Map<String, Any?>? = null
        val answer = change { draft ->
            val cap = (store.ref(draft["event"])?.get("priceCapPercentage") as Number?)?.toInt()
            val original = (draft["originalTicketPrice"] as Map<*, *>?)?.get("amount")?.toString()?.toInt()
            if (cap != null && original != null && price != null && price["amount"].toString().toInt() * 100 > original * cap) {
                refusal = mapOf("__typename" to "DraftError", "code" to "SELLING_PRICE_HIGHER_THAN_OUR_PRICE_CAP", "field" to "sellingPrice",
                    "message" to "The selling price may be at most $cap% of the original price.", "actions" to emptyList<Any>())
            } else {
                draft["sellingPrice"] = price
            }
        }
        refusal?.let { answer + ("errors" to listOf(it)) } ?: answer
    }
    // Confirms the selling price that changeDraftSellingPrice set.
    mutation("setNewDraftSellingPrice") { change { } }
    mutation("changeTicketIssuanceMethod") { change { it["ticketIssuanceMethod"] = input()["ticketIssuanceMethod"] } }
    mutation("changeDraftTicketForSale") {
        change { draft -> ticket(draft)["isForSale"] = input()["forSale"] }
    }
    // The tickets step: a ticket attached to another (the host) ticket of the draft is an attachment until detached; a ticket's seating.
    mutation("attachTicket") {
        change { draft -> ticket(draft, input()["attachedToTicketId"]); ticket(draft).putAll(mapOf("attachedTo" to input()["attachedToTicketId"], "ticketType" to "ATTACHMENT")) }
    }
    mutation("detachTicket") { change { draft -> ticket(draft).putAll(mapOf("attachedTo" to null, "ticketType" to "ENTRANCE")) } }
    mutation("changeDraftTicketSeating") {
        change { draft ->
            ticket(draft)["seating"] = mapOf("__typename" to "DraftTicketSeating", "entrance" to input()["entrance"],
                "section" to input()["section"], "row" to input()["row"], "seat" to input()["seat"])
        }
    }
    // A file taken off the draft, with its tickets.
    mutation("removeDraftFile") {
        change { draft ->
            val file = files(store, draft).firstOrNull { it["id"] == input()["fileId"] } ?: fail("No file ${input()["fileId"]}")
            store.all("DraftFile").remove(file)
        }
    }
    mutation("prepareDraftPublication") { change { it["prepared"] = true } }
    // Publishing turns a ready draft into an active listing of its event type; the draft is then no longer active.
    mutation("publishDraft") {
        change { draft ->
            if (state(store, draft)["readyToPublish"] != true) fail("The draft is not ready to publish")
            val tickets = files(store, draft).flatMap { (it["tickets"] as List<*>?).orEmpty() }.map { store.ref(it) ?: it as Record }
            val listing = store.add("Listing", mapOf(
                "hash" to UUID.randomUUID().toString().take(8), "eventType" to draft["eventType"],
                "numberOfTickets" to tickets.count { it["isForSale"] == true && it["ticketType"] == "ENTRANCE" },
                "price" to storedPrice(draft["sellingPrice"]), "status" to "AVAILABLE", "seller" to draft["owner"], "description" to draft["description"],
                "ticketIssuanceMethod" to draft["ticketIssuanceMethod"], "dateRange" to draft["dateRange"],
                "isPrivate" to (draft["isPrivate"] == true), "knownBuyerEmail" to draft["knownBuyerEmail"]))
            store.ref(draft["eventType"])?.let { it["listings"] = (it["listings"] as List<*>?).orEmpty() + store.refTo(listing) }
            draft["listing"] = store.refTo(listing)
        }
    }

    // The listing management page: its seller changes a listing's description, date range or price, or removes it.
    mutation("changeListing") {
        val listing = ownListing()
        input()["description"]?.let { listing["description"] = it }
        (input()["dateRange"] as Map<*, *>?)?.let { listing["dateRange"] = mapOf("__typename" to "DateRange", "startDate" to it["startDate"], "endDate" to it["endDate"]) }
        input()["price"]?.let { listing["price"] = storedPrice(it) }
        mapOf("__typename" to "ChangeListingPayload", "listing" to listing, "errors" to emptyList<Any>())
    }
    mutation("removeListing") {
        val listing = ownListing().also { it["status"] = "DELETED" }
        mapOf("__typename" to "RemoveListingPayload", "listing" to listing, "errors" to emptyList<Any>())
    }
    // A ticket of the seller's listing (Checkout.kt's tickets, "<listing id>-<n>") taken off sale: it is listed apart.
    mutation("removeTicketFromSale") {
        val ticketId = input()["ticketId"]
        val listing = store.get("Listing", store.localId(ticketId)?.substringBeforeLast("-"))
            ?.takeIf { viewer != null && store.ref(it["seller"]) == viewer } ?: fail("No ticket $ticketId")
        listing["ticketsNotForSale"] = (listing["ticketsNotForSale"] as List<*>?).orEmpty() + ticketId
        mapOf("__typename" to "RemoveTicketFromSalePayload", "listing" to listingPage(store, listing, viewer), "errors" to emptyList<Any>())
    }
}

/** A price as a listing keeps it: its amount (cents) a number, as the store's listings hold it. */
private fun storedPrice(money: Any?): Map<String, Any?>? =
    (money as Map<*, *>?)?.let { mapOf("amount" to it["amount"].toString().toInt(), "currency" to it["currency"]) }

/** The signed-in seller's listing that the input names. */
private fun Call.ownListing(): Record =
    store.get("Listing", input()["listingId"])?.takeIf { viewer != null && store.ref(it["seller"]) == viewer } ?: fail("No listing ${input()["listingId"]}")

/** The viewer's drafts. */
private fun drafts(store: Store, viewer: Map<String, Any?>): List<Record> = store.all("Draft").filter { store.ref(it["owner"]) == viewer }

private fun Call.input(): Map<*, *> = args["input"] as Map<*, *>? ?: emptyMap<String, Any?>()

/** Runs [update] on the draft that the input names (the viewer's own) and answers it as a DraftResponse. */
private fun Call.change(update: (Record) -> Unit): Map<String, Any?> {
    val draft = store.get("Draft", input()["draftId"])?.takeIf { viewer != null && store.ref(it["owner"]) == viewer } ?: fail("No draft ${input()["draftId"]}")
    update(draft)
    return response(draft)
}

private fun response(draft: Record?): Map<String, Any?> =
    mapOf("__typename" to "DraftResponse", "draft" to draft, "errors" to emptyList<Any>(), "warnings" to emptyList<Any>())

private fun money(input: Any?): Map<String, Any?>? =
    (input as Map<*, *>?)?.let { mapOf("__typename" to "Money", "amount" to it["amount"].toString(), "currency" to it["currency"]) }

/** The draft's ticket of that id (the input's ticketId unless named), from its files. */
private fun Call.ticket(draft: Record, id: Any? = input()["ticketId"]): Record =
    files(store, draft).flatMap { (it["tickets"] as List<*>?).orEmpty() }.map { store.ref(it) ?: it as Record }.firstOrNull { it["id"] == id } ?: fail("No ticket $id")

/** The draft's files: the DraftFile records that name it. */
private fun files(store: Store, draft: Map<String, Any?>): List<Record> = store.all("DraftFile").filter { store.ref(it["draft"]) == draft }

/** The draft's state, computed from it and its seller: one unit a requirement, ready to publish once all hold and it was prepared. */
private fun state(store: Store, draft: Map<String, Any?>): Map<String, Any?> {
    val seller = store.ref(draft["owner"])
    val tickets = files(store, draft).flatMap { (it["tickets"] as List<*>?).orEmpty() }.map { store.ref(it) ?: it as Map<*, *> }
    val units = linkedMapOf(
        "event" to (draft["event"] != null && draft["eventType"] != null),
        "tickets" to tickets.any { it["isForSale"] == true && it["ticketType"] == "ENTRANCE" },
        "originalPrice" to (draft["originalTicketPrice"] != null),
        "sellingPrice" to (((draft["sellingPrice"] as Map<*, *>?)?.get("amount")?.toString()?.toInt() ?: 0) > 0),
        "personalInformation" to (seller?.get("galsaVikAccount") != null),
        "phoneNumber" to (seller?.get("isPhoneVerified") == true),
        "payout" to (seller?.get("selectedPayoutMethod") != null),
        "verification" to true,
        "ticketIssuanceMethod" to true,
    )
    val valid = units.values.all { it }
    // A selling price of 0 (what the app saves for an empty or zero price) is the price's error.
    val priceErrors = if (draft["sellingPrice"] == null || units["sellingPrice"] == true) emptyList() else listOf(mapOf("__typename" to "DraftError",
        "code" to "SELLING_PRICE_TOO_LOW", "field" to "sellingPrice", "message" to "The selling price must be more than 0.", "actions" to emptyList<Any>()))
    return mapOf("__typename" to "DraftState", "valid" to valid, "readyToPublish" to (valid && draft["prepared"] == true)) +
        units.mapValues { (name, ok) -> mapOf("__typename" to "DraftStateUnit", "valid" to ok, "touched" to ok,
            "errors" to if (name == "sellingPrice") priceErrors else emptyList<Any>(), "warnings" to emptyList<Any>()) }
}
