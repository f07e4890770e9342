/*
 * The server stand-in's Discover feed (see StandInServer.kt): the `discovery` root field with its
 * hubs, its feed of blocks (a hub's "blocks", paged) and the city nearest to the asked location;
 * `nearby` with its popular cities (those with the most events first); `addPreferredCity`, the feed's location menu.
 */
package server

val feedOperations = Operations {
    query("discovery") { mapOf("__typename" to "Discovery", "cityId" to args["cityId"], "geolocationFilter" to args["geolocationFilter"]) }
    field("Discovery", "hubs") { store.all("Hub") }
    field("Discovery", "feed") { (store.get("Hub", args["hubId"]) ?: store.all("Hub").first())["blocks"] }
    field("Discovery", "nearestCity") {
        val near = parent["geolocationFilter"] as Map<*, *>? ?: return@field store.get("City", parent["cityId"])
        fun distance(city: Record) = (city["geoInfo"] as Map<*, *>).let {
            Math.hypot(it["latitude"] as Double - (near["latitude"] as Number).toDouble(), it["longitude"] as Double - (near["longitude"] as Number).toDouble())
        }
        store.all("City").minByOrNull(::distance)
    }
    query("nearby") { mapOf("__typename" to "Nearby") }
    field("Nearby", "popularCities") {
        store.all("City").sortedByDescending { city -> store.all("Event").count { store.ref(store.ref(it["location"])?.get("city")) == city } }
            .take(args["first"] as Int)
    }
    // The feed's location menu: a picked city comes first in the signed-in viewer's `preferredCities`. A signed-out
    // device keeps its pick itself (the app's preferences), so nothing is kept for it.
    mutation("addPreferredCity") {
        val city = store.get("City", (args["input"] as Map<*, *>)["cityId"]) ?: fail("No city with that id")
        viewer?.let { it["preferredCities"] = listOf(store.refTo(city)) + ((it["preferredCities"] as List<*>?).orEmpty() - store.refTo(city)) }
        mapOf("__typename" to "AddPreferredCityPayload", "errors" to emptyList<Any>(),
            "viewer" to (viewer ?: mapOf("__typename" to "Viewer", "id" to "anonymous", "preferredCities" to emptyList<Any>())))
    }
}
