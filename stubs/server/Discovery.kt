/*
 * The server stand-in's search (see StandInServer.kt): `search(query, type, first, after)` lists the
 * store's events, venues, cities, artists and organizers whose name holds the query (case aside),
 * of the asked type only (all of them without one), as the schema's result types, in a SearchConnection.
 */
package server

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
}
