/*
 * The server stand-in's operations of the events part (see StandInServer.kt for how to add one): `node(id:)`
 * (the core's; the event page, the event type page and the entity pages look events, types,
 * artists, venues and cities up by it), an event's ticket types (`types`, by group and ticket category) and
 * groups, and the counts, prices and dates of events and types, computed from their listings (the entity
 * pages' event lists are Discovery.kt's `activeEvents`), an artist's similar artists (those who play the
 * same events) and count of upcoming events, the viewer's follow and unfollow of artists and venues (kept per
 * user), the tags asked for, and an event link's referral code.
 */
package server

val eventsOperations = Operations {
    // A venue's id is the schema's global id, as the app reads it (the event type page takes the venue's record id out of it).
    field("Location", "id") { java.util.Base64.getEncoder().encodeToString("Location:${parent["id"]}".toByteArray()) }
    // An event's too (the artist and collection pages take its record id out of it); one already in that form stays.
    field("Event", "id") { parent["id"]?.let { id -> id.takeIf { store.localId(it) != null } ?: java.util.Base64.getEncoder().encodeToString("Event:$id".toByteArray()) } }
    // An event type's too (an event type link carries it, and the event type page compares the two).
    field("EventType", "id") { parent["id"]?.let { id -> id.takeIf { store.localId(it) != null } ?: java.util.Base64.getEncoder().encodeToString("EventType:$id".toByteArray()) } }

    fun Call.event(): Record? = store.ref(parent["event"])
    fun Call.typesOf(event: Map<String, Any?>) = store.all("EventType").filter { store.ref(it["event"])?.get("id") == event["id"] }
    fun Call.listingsOf(types: List<Map<String, Any?>>) = types.flatMap { (it["listings"] as List<*>?).orEmpty().mapNotNull(store::ref) }
    fun count(listings: List<Record>, status: String) = listings.filter { it["status"] == status }.sumOf { (it["numberOfTickets"] as Number).toInt() }
    fun money(listings: List<Record>) = listings.filter { it["status"] == "AVAILABLE" }.mapNotNull { it["price"] as Map<*, *>? }
        .minByOrNull { (it["amount"] as Number).toInt() }?.let { mapOf("__typename" to "Money", "amount" to it["amount"], "currency" to it["currency"]) }
    /** A field the records may leave out, answered with what a server without that data sends. */
    fun default(type: String, name: String, value: Any?) = field(type, name) { parent[name] ?: value }

    // An event's types: those without a group unless asked otherwise, of the asked ticket category (ENTRANCE unless the type says)
    // and, when asked, those that take auto-buys.
    field("Event", "types") {
        val filter = args["filter"] as Map<*, *>?
        typesOf(parent).filter { type ->
            (filter?.get("hasGroup") == null || (type["group"] != null) == filter["hasGroup"]) &&
                (filter?.get("ticketCategory") == null || (type["ticketCategory"] ?: "ENTRANCE") == filter["ticketCategory"]) &&
                (filter?.get("autoBuyEnabled") == null || autoBuyEnabled(type, parent) == filter["autoBuyEnabled"]) // AutoBuys.kt
        }
    }
    field("Event", "groupedEventTypes") {
        store.all("GroupedEventType").filter { store.ref(it["event"])?.get("id") == parent["id"] && (args["category"] == null || (it["category"] ?: "ENTRANCE") == args["category"]) }
    }
    field("GroupedEventType", "eventTypes") { store.all("EventType").filter { store.ref(it["group"])?.get("id") == parent["id"] } }
    field("Event", "availableTicketsCount") { parent["availableTicketsCount"] ?: count(listingsOf(typesOf(parent)), "AVAILABLE") }
    field("Event", "soldTicketsCount") { parent["soldTicketsCount"] ?: count(listingsOf(typesOf(parent)), "SOLD") }
    field("Event", "lowestPrice") { parent["lowestPrice"] ?: money(listingsOf(typesOf(parent))) }
    // The entrance tickets an event has for sale and the upcoming active events a venue holds, from the store (the browse
    // filter on tickets left and the nearby venues read them too).
    field("Event", "availableEntranceTicketsCount") { entranceTicketsLeft(store, parent) }
    field("Location", "amountOfActiveUpcomingEvents") { upcomingEventsAt(store, parent) }
    field("Event", "createListingUri") { (parent["uri"] as Map<*, *>?)?.let { it + ("url" to "${it["url"]}/sell") } }
    default("Event", "isSellingBlocked", false)
    default("Event", "isVerified", true)
    default("Event", "autoBuyEnabled", false)
    default("Event", "viewerHasAutoBuyEnabled", false)
    for (list in listOf("tags", "organizerBrands", "externalPrimaryTicketShops")) default("Event", list, emptyList<Any>())
    default("Event", "availableTicketIssuanceMethods", listOf("PDF"))

    field("Uri", "trackingUrl") { parent["trackingUrl"] ?: parent["url"] }

    field("EventType", "title") { parent["title"] ?: parent["name"] }
    field("EventType", "slug") { parent["slug"] ?: (parent["name"] as String).lowercase().replace(Regex("[^a-z0-9]+"), "-") }
    field("EventType", "availableTicketsCount") { parent["availableTicketsCount"] ?: count(listingsOf(listOf(parent)), "AVAILABLE") }
    field("EventType", "soldTicketsCount") { parent["soldTicketsCount"] ?: count(listingsOf(listOf(parent)), "SOLD") }
    field("EventType", "lowestPrice") { parent["lowestPrice"] ?: money(listingsOf(listOf(parent))) }
    field("EventType", "startDate") { parent["startDate"] ?: event()?.get("startDate") }
    field("EventType", "endDate") { parent["endDate"] ?: event()?.get("endDate") }
    field("EventType", "isExpired") { event()?.get("status") in listOf("ENDED", "EXPIRED") }
    field("EventType", "uri") { mapOf("__typename" to "Uri", "trackingUrl" to (event()?.get("uri") as Map<*, *>?)?.get("url")) }
    field("EventType", "seatingOptions") { parent["seatingOptions"] ?: mapOf("__typename" to "SeatingOptions", "entrance" to false, "row" to false, "seat" to false, "section" to false) }
    default("EventType", "isSellingBlocked", false)
    default("EventType", "isOngoing", false)
    default("EventType", "notices", emptyList<Any>())
    // The event type page's listings: the type's listings as the listing page reads them, of the asked status (AVAILABLE: tickets
    // left for other buyers), paged by first/after.
    field("EventType", "listings") {
        val status = (args["filter"] as Map<*, *>?)?.get("listingStatus")
        connection(listingsOf(listOf(parent)).map { listingPage(store, it, viewer) }.filter { status == null || it["status"] == status }, args, "ListingConnection", "ListingEdge")
    }

    // The tags asked for: only the highlighted ones when filter.onlyHighlighted, only those of filter.type when it names one.
    query("tags") {
        val filter = args["filter"] as Map<*, *>?
        store.all("Tag").filter { (filter?.get("onlyHighlighted") != true || it["isHighlighted"] == true) && (filter?.get("type") == null || it["type"] == filter["type"]) }
    }
    // The feed block page (a `discover/<slug>` link): the feed's event block of that slug (its name where it has none).
    query("feedBlockBySlug") { store.all("EventBlock").firstOrNull { (it["slug"] ?: it["name"]) == args["slug"] } }
    // A block's events as an EventConnection (the feed block page reads it through a fragment on that type), paged by
    // first/after; sorted by start when the page asks for it, else in the block's order.
    field("EventBlock", "events") {
        var events = (parent["events"] as List<*>?).orEmpty().mapNotNull(store::ref)
        val sorting = args["sorting"] as Map<*, *>?
        if (sorting?.get("field") == "EVENT_START") events = events.sortedBy { java.time.OffsetDateTime.parse(it["startDate"] as String) }
        if (sorting?.get("field") == "EVENT_START" && sorting["direction"] == "DESC") events = events.reversed()
        connection(events, args, "EventConnection", "EventEdge")
    }

    // An event sold by day: its record's ticketingStructure is a MonthlyStructure that names it ("event"). Its active days are
    // those its types start on (the event's start where a type has none), each with the tickets its types have for sale;
    // its months hold those days, of the asked ticket types only.
    fun Call.activeDays(event: Map<String, Any?>, typeIds: List<*>?) = typesOf(event).filter { typeIds == null || typeIds.any { id -> id == it["id"] || store.localId(id) == it["id"] } }
        .groupBy { java.time.OffsetDateTime.parse((it["startDate"] ?: event["startDate"]) as String).toLocalDate() }.toSortedMap()
    fun day(date: java.time.LocalDate) = date.atStartOfDay().atOffset(java.time.ZoneOffset.UTC).toString()
    field("MonthlyStructure", "months") {
        val event = store.ref(parent["event"])!!
        val days = activeDays(event, (args["filter"] as Map<*, *>?)?.get("ticketTypes") as List<*>?).entries
        val months = days.groupBy { java.time.YearMonth.from(it.key) }.map { (month, monthDays) ->
            mapOf("__typename" to "EventMonth", "id" to "${event["id"]}-$month", "firstDayOfMonth" to day(month.atDay(1)),
                "activeDays" to monthDays.map { (date, types) -> mapOf("date" to day(date), "availableTicketsCount" to count(listingsOf(types), "AVAILABLE")) })
        }
        connection(months, args, "EventMonthConnection", "EventMonthEdge")
    }
    field("MonthlyStructure", "ticketTypes") {
        val category = (args["filter"] as Map<*, *>?)?.get("ticketCategory")
        typesOf(store.ref(parent["event"])!!).filter { category == null || (it["ticketCategory"] ?: "ENTRANCE") == category }
    }
    // The event's active day on a date (null when none of its types is on that day): one timeslot a start time.
    query("activeDayForEvent") {
        val event = store.get("Event", args["event"]) ?: return@query null
        val date = java.time.OffsetDateTime.parse(args["date"] as String).toLocalDate()
        val types = activeDays(event, null)[date] ?: return@query null
        mapOf("date" to day(date), "timeslots" to types.groupBy { it["startDate"] ?: event["startDate"] }.map { (time, slotTypes) ->
            mapOf("time" to time, "ticketTypes" to slotTypes.map { mapOf("title" to (it["title"] ?: it["name"]), "eventType" to it) })
        })
    }

    field("Artist", "similars") {
        val events = store.all("Event").filter { event -> (event["artists"] as List<*>?).orEmpty().any { store.ref(it) == parent } }
        events.flatMap { (it["artists"] as List<*>).mapNotNull(store::ref) }.distinct().filter { it != parent }
    }
    default("Artist", "genres", emptyList<Any>())
    default("Artist", "socialLinks", emptyList<Any>())
    field("Artist", "numberOfUpcomingEvents") { store.all("Event").count { store.refTo(parent) in (it["artists"] as List<*>?).orEmpty() && isUpcoming(it) } }

    // Follow and unfollow: an artist is followed when it is in the viewer's `favoriteArtists`; each named artist is put
    // there (or taken out), and its follower count changes with it.
    field("Artist", "isFollowedByViewer") { store.refTo(parent) in (viewer?.get("favoriteArtists") as List<*>?).orEmpty() }
    fun Call.follow(follow: Boolean): Map<String, Any?> {
        val user = viewer ?: fail("Not signed in")
        val input = args["input"] as Map<*, *>
        val artists = ((input["artistsIds"] as List<*>?) ?: listOfNotNull(input["artistId"])).mapNotNull { store.get("Artist", it) }
        for (artist in artists) if ((store.refTo(artist) in (user["favoriteArtists"] as List<*>?).orEmpty()) != follow) {
            user["favoriteArtists"] = (user["favoriteArtists"] as List<*>?).orEmpty().let { if (follow) it + store.refTo(artist) else it - store.refTo(artist) }
            artist["followerCount"] = ((artist["followerCount"] as Number?)?.toInt() ?: 0) + if (follow) 1 else -1
        }
        return mapOf("artists" to artists, "errors" to emptyList<Any>())
    }
    mutation("followArtist") { follow(true) }
    mutation("unfollowArtist") { follow(false) }

    // A venue is followed when it is in the viewer's `favoriteLocations` (the Following page's list); the venue page's
    // follow button adds it there or takes it out.
    field("Location", "isFollowedByViewer") { store.refTo(parent) in (viewer?.get("favoriteLocations") as List<*>?).orEmpty() }
    default("Viewer", "favoriteLocations", emptyList<Any>())
    fun Call.favoriteLocations(add: Boolean): Map<String, Any?> {
        val user = viewer ?: fail("Not signed in")
        val locations = ((args["input"] as Map<*, *>)["locationIds"] as List<*>).mapNotNull { store.get("Location", it) }
        val kept = (user["favoriteLocations"] as List<*>?).orEmpty() - locations.map(store::refTo).toSet()
        user["favoriteLocations"] = if (add) kept + locations.map(store::refTo) else kept
        return mapOf("__typename" to "FavoriteLocationsPayload", "locations" to locations)
    }
    mutation("addLocationsToFavorites") { favoriteLocations(true) }
    mutation("removeLocationsFromFavorites") { favoriteLocations(false) }

    // An event link's referral, which the event page sends for a signed-in viewer: kept as a Referral record of the
    // viewer, the event, the referrer and the code.
    mutation("referral") { mapOf("__typename" to "ReferralMutations") }
    field("ReferralMutations", "storeReferralCode") {
        val input = args["input"] as Map<*, *>
        val event = store.get("Event", input["sourceEventId"])
        if (viewer != null && event != null) store.add("Referral", mapOf("user" to store.refTo(viewer), "event" to store.refTo(event),
            "referrer" to input["referrer"], "code" to input["code"]))
        mapOf("__typename" to "ReferralCodeResponse", "success" to (viewer != null && event != null))
    }
}

/** The tickets for sale in the listed (AVAILABLE) listings of [event]'s entrance types (a type is one unless its ticketCategory says). */
internal fun entranceTicketsLeft(store: Store, event: Map<String, Any?>): Int = store.all("EventType")
    .filter { store.ref(it["event"])?.get("id") == event["id"] && (it["ticketCategory"] ?: "ENTRANCE") == "ENTRANCE" }
    .flatMap { (it["listings"] as List<*>?).orEmpty().mapNotNull(store::ref) }
    .filter { it["status"] == "AVAILABLE" }.sumOf { (it["numberOfTickets"] as Number?)?.toInt() ?: 0 }

/** The active events at [venue] that have not started yet. */
internal fun upcomingEventsAt(store: Store, venue: Map<String, Any?>): Int = store.all("Event").count {
    store.ref(it["location"])?.get("id") == venue["id"] && isUpcoming(it)
}

/** Whether [event] is active and has not started yet. */
internal fun isUpcoming(event: Map<String, Any?>): Boolean = event["status"] == "ACTIVE" &&
    (event["startDate"] as String?)?.let { start -> java.time.OffsetDateTime.parse(start).isAfter(java.time.OffsetDateTime.now()) } == true
