/*
 * The server stand-in's search (see StandInServer.kt): `search(query, type, first, after)` lists the
 * store's events, venues, cities, artists and organizers whose name holds the query (case aside),
 * of the asked type only (all of them without one), as the schema's result types, in a SearchConnection.
 * Browse: `activeEvents(filter, orderBy, period, dateRange, first, after)` lists the store's active events
 * that the filter's fields (category, city, venue, country, artist, organizer, tags, tickets left, a
 * radius in km around a point) and the period or date range let through; `node(id)` is the record of that id.
 * The search page's defaults: `nearby { popularLocations }`, the venues with the most upcoming events.
 * The browse page's genres snackbar: `addTagsToFavorites`, the genres the viewer follows. A link's landing page:
 * `calteFenPageByPath`.
 */
package server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.temporal.TemporalAdjusters

val discoveryOperations = Operations {
    query("search") {
        val text = (args["query"] as String? ?: "").trim()
        fun matches(record: Record) = (record["name"] as String?)?.contains(text, ignoreCase = true) == true
        fun wanted(type: String) = args["type"] == null || args["type"] == type
        val results = mutableListOf<Map<String, Any?>>()
        if (wanted("EVENT")) store.all("Event").filter(::matches).mapTo(results) { event ->
            val venue = store.ref(event["location"])
            mapOf("__typename" to "EventResult", "id" to event["id"], "name" to event["name"], "startDate" to event["startDate"],
                "endDate" to event["endDate"], "locationName" to venue?.get("name"), "cityName" to store.ref(venue?.get("city"))?.get("name"),
                "country" to event["country"], "isVerified" to (event["isVerified"] == true), "hasOngoingEventType" to event["hasOngoingEventType"])
        }
        if (wanted("LOCATION")) store.all("Location").filter(::matches).mapTo(results) { venue ->
            val city = store.ref(venue["city"])
            mapOf("__typename" to "LocationResult", "id" to venue["id"], "name" to venue["name"], "cityName" to city?.get("name"), "country" to city?.get("country"))
        }
        if (wanted("CITY")) store.all("City").filter(::matches).mapTo(results) { city ->
            mapOf("__typename" to "CityResult", "id" to city["id"], "name" to city["name"], "slug" to city["slug"], "country" to city["country"])
        }
        if (wanted("ARTIST")) store.all("Artist").filter(::matches).mapTo(results) { artist ->
            mapOf("__typename" to "ArtistResult", "id" to artist["id"], "name" to artist["name"], "avatar" to artist["avatarUrl"])
        }
        if (wanted("ORGANIZER")) store.all("Organizer").filter(::matches).mapTo(results) { organizer ->
            mapOf("__typename" to "OrganizerResult", "id" to organizer["id"], "name" to organizer["name"], "logoUrl" to organizer["logoUrl"])
        }
        // The app selects the connection through a fragment on SearchConnection, so it is built here, paged by first/after.
        val start = (args["after"] as String?)?.toIntOrNull()?.plus(1) ?: 0
        val page = results.drop(start).take((args["first"] as Number?)?.toInt() ?: results.size)
        mapOf("__typename" to "SearchConnection", "edges" to page.map { mapOf("__typename" to "SearchEdge", "node" to it) },
            "pageInfo" to mapOf("__typename" to "PageInfo", "hasNextPage" to (start + page.size < results.size),
                "endCursor" to if (page.isEmpty()) null else "${start + page.size - 1}"))
    }
    // The search page's nearby venues: those with the most upcoming events first; a venue's country is its city's.
    field("Nearby", "popularLocations") {
        store.all("Location").sortedByDescending { upcomingEventsAt(store, it) }.take((args["first"] as Number).toInt())
    }
    field("Location", "country") { parent["country"] ?: store.ref(parent["city"])?.get("country") }
    field("City", "popularLocations") { store.all("Location").filter { store.ref(it["city"]) == parent }.take((args["first"] as Number).toInt()) }
    query("activeEvents") {
        val filter = args["filter"] as Map<*, *>? ?: emptyMap<String, Any?>()
        fun ids(value: Any?) = (value as List<*>?)?.map { store.ref(it)?.get("id") ?: it }.orEmpty()
        fun names(record: Record?, id: Any?) = id == null || record != null && (record["id"] == id || record["id"] == store.localId(id))
        fun start(event: Record) = OffsetDateTime.parse(event["startDate"] as String).toLocalDate()
        val today = LocalDate.now()
        val saturday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val days: ClosedRange<LocalDate>? = when (args["period"]) {
            "TODAY" -> today..today
            "TOMORROW" -> today.plusDays(1)..today.plusDays(1)
            "THIS_WEEKEND" -> saturday..saturday.plusDays(1)
            "WEEK" -> today..monday.plusDays(6)
            "NEXT_WEEK" -> monday.plusDays(7)..monday.plusDays(13)
            "MONTH" -> today..today.withDayOfMonth(today.lengthOfMonth())
            else -> (args["dateRange"] as Map<*, *>?)?.let { range ->
                val from = OffsetDateTime.parse(range["startDate"] as String).toLocalDate()
                from..((range["endDate"] as String?)?.let { OffsetDateTime.parse(it).toLocalDate() } ?: LocalDate.MAX)
            }
        }
        fun distanceKm(geo: Map<*, *>?, near: Map<*, *>): Double {
            if (geo == null) return Double.MAX_VALUE
            val (lat1, lat2) = Math.toRadians((geo["latitude"] as Number).toDouble()) to Math.toRadians((near["latitude"] as Number).toDouble())
            val dLng = Math.toRadians((geo["longitude"] as Number).toDouble() - (near["longitude"] as Number).toDouble())
            val a = Math.pow(Math.sin((lat2 - lat1) / 2), 2.0) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2.0)
            return 6371 * 2 * Math.asin(Math.sqrt(a))
        }
        val near = filter["nearby"] as Map<*, *>?
        var events = store.all("Event").filter { event ->
            val venue = store.ref(event["location"])
            val city = store.ref(venue?.get("city"))
            event["status"] == "ACTIVE" &&
                (filter["category"] == null || event["category"] == filter["category"]) &&
                names(city, filter["city"]) && names(venue, filter["locationId"]) &&
                (filter["countryCode"] == null || store.ref(event["country"])?.get("code") == filter["countryCode"]) &&
                (filter["artist"] == null || (event["artists"] as List<*>?).orEmpty().any { names(store.ref(it), filter["artist"]) }) &&
                names(store.ref(event["organizer"]), filter["organizer"]) &&
                ids(filter["tags"]).let { tags -> tags.isEmpty() || tags.any { it in ids(event["tags"]) } } &&
                entranceTicketsLeft(store, event) >= ((filter["minimumAvailableEntranceTickets"] as Number?)?.toInt() ?: 0) &&
                (near?.get("latitude") == null || distanceKm(venue?.get("geoInfo") as Map<*, *>?, near) <= (near["radius"] as Number).toDouble()) &&
                (days == null || start(event) in days)
        }
        val sorting = (args["orderBy"] as List<*>?)?.firstOrNull() as Map<*, *>?
        if (sorting?.get("field") == "EVENT_START") events = events.sortedBy { OffsetDateTime.parse(it["startDate"] as String) }
        if (sorting?.get("field") == "EVENT_START" && sorting["direction"] == "DESC") events = events.reversed()
        // Some selections reach the connection through a fragment on EventConnection, so it is built here, paged by first/after.
        val start = (args["after"] as String?)?.toIntOrNull()?.plus(1) ?: 0
        val page = events.drop(start).take((args["first"] as Number?)?.toInt() ?: events.size)
        mapOf("__typename" to "EventConnection", "edges" to page.map { mapOf("__typename" to "EventEdge", "node" to it) },
            "pageInfo" to mapOf("__typename" to "PageInfo", "hasNextPage" to (start + page.size < events.size),
                "endCursor" to if (page.isEmpty()) null else "${start + page.size - 1}"))
    }
    // The browse page's genres snackbar: the genres join the viewer's `favoriteTags` (which GetViewerFavoriteTags reads).
    mutation("addTagsToFavorites") {
        val user = viewer ?: fail("Not signed in")
        val tags = ((args["input"] as Map<*, *>)["tagIds"] as List<*>).mapNotNull { store.get("Tag", it) }.map(store::refTo)
        user["favoriteTags"] = (user["favoriteTags"] as List<*>?).orEmpty() - tags.toSet() + tags
        mapOf("__typename" to "AddTagsToFavoritesPayload", "viewer" to user)
    }
    // The genre page (a `genre/<slug>` link): the Tag record of that slug; its highlighted events are the active events that
    // carry it, by start, and its artists those who play them; followed when it is in the viewer's `favoriteTags`.
    query("tagBySlug") { store.all("Tag").firstOrNull { it["slug"] == args["slug"] } }
    fun Call.taggedEvents(tag: Map<String, Any?>) = store.all("Event")
        .filter { it["status"] == "ACTIVE" && store.refTo(tag) in (it["tags"] as List<*>?).orEmpty() }.sortedBy { it["startDate"] as String }
    fun Call.artistsOf(events: List<Record>) = events.flatMap { (it["artists"] as List<*>?).orEmpty().mapNotNull(store::ref) }.distinct()
    field("Tag", "highlightedEvents") { connection(taggedEvents(parent), args, "EventConnection", "EventEdge") }
    field("Tag", "artists") { connection(artistsOf(taggedEvents(parent)), args, "ArtistConnection", "ArtistEdge") }
    field("Tag", "isFollowedByViewer") { store.refTo(parent) in (viewer?.get("favoriteTags") as List<*>?).orEmpty() }
    for (list in listOf("assets", "filters")) field("Tag", list) { parent[list] ?: emptyList<Any>() }
    // The category page (a `category/<slug>` link): the EventCategory record of that slug; its genres are the tags its active
    // events carry, and its popular artists those who play them, most followed first.
    query("eventCategoryBySlug") { store.all("EventCategory").firstOrNull { it["slug"] == args["slug"] } }
    fun Call.categoryEvents(category: Map<String, Any?>) = store.all("Event").filter { it["status"] == "ACTIVE" && it["category"] == category["category"] }
    field("EventCategory", "tags") {
        connection(categoryEvents(parent).flatMap { (it["tags"] as List<*>?).orEmpty().mapNotNull(store::ref) }.distinct(), args, "TagConnection", "TagEdge")
    }
    field("EventCategory", "popularArtists") {
        connection(artistsOf(categoryEvents(parent)).sortedByDescending { (it["followerCount"] as Number?)?.toInt() ?: 0 }, args, "ArtistConnection", "ArtistEdge")
    }
    // A landing page of a `<category>-tickets/l/<city>` link (CalteFenActivity): the CalteFenPage record of that path (its
    // texts, category and city, seed-discovery.json); its trending events are the active events of its category in its
    // city, those with most tickets first.
    query("calteFenPageByPath") { store.all("CalteFenPage").firstOrNull { it["path"] == args["path"] } }
    field("CalteFenPage", "trendingEvents") {
        val city = store.ref(parent["city"])
        val category = (parent["category"] as Map<*, *>)["slug"]
        store.all("Event").filter { it["status"] == "ACTIVE" && (it["category"] as String?)?.lowercase() == category && store.ref(store.ref(it["location"])?.get("city")) === city }
            .sortedByDescending { entranceTicketsLeft(store, it) }
    }
}
