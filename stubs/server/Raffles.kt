/*
 * The server stand-in's raffle operations (see StandInServer.kt for how to add one): joining and leaving a raffle
 * of a listing (joinRaffle, leaveRaffle), and the raffle's state file that the app reads from the raffle's
 * stateUrl (REST, the signed-in viewer's joined raffle). A raffle's winners are picked at its first state read at
 * or after its draw time (serverTime): the first of its participants, by the order they joined, up to the
 * listing's number of tickets.
 */
package server

import java.time.OffsetDateTime

/** The path of the state file of the viewer's joined raffle (its stateUrl, on the stand-in's own host). */
private const val STATE_PATH = "/raffles/state.json"

private fun Record.participants() = getOrPut("participants") { mutableListOf<String>() } as MutableList<String>

private fun drawn(raffle: Record) = raffle["winners"] != null

/** The raffle a join or leave names (by its id or the app's global id), or a GraphQL error. */
private fun Call.raffle(): Record =
    store.node((args["input"] as Map<*, *>)["raffleId"])?.takeIf { it["__typename"] == "Raffle" } ?: fail("raffle not found")

private fun Call.error(code: String, message: String) = listOf(mapOf("code" to code, "message" to message))

/**
 * The raffle as JoinRaffle selects it: its times, state URL and listing (event, event type, seller, prices), each
 * field from the store: the listing's tickets (its number of them, each valid for the listing's dates) and secure
 * swap (off unless the record has it), its event's price cap, and the viewer's ticket alerts of its event type.
 */
private fun Call.joined(raffle: Record): Map<String, Any?> {
    val listing = store.ref(raffle["listing"])!!
    val type = store.ref(listing["eventType"])!!
    val event = store.ref(type["event"])!!
    val location = store.ref(event["location"])
    val seller = store.ref(listing["seller"])
    val price = listing["price"] as Map<*, *>
    val money = mapOf("__typename" to "Money", "amount" to price["amount"].toString(), "currency" to price["currency"])
    return raffle + mapOf(
        "stateUrl" to System.getProperty("dallaza.api.url") + STATE_PATH,
        "listing" to mapOf(
            "id" to listing["id"], "hash" to (listing["hash"] ?: listing["id"]), "status" to listing["status"], "description" to listing["description"],
            "isSecureSwapAvailable" to (listing["isSecureSwapAvailable"] == true),
            "tickets" to List((listing["numberOfTickets"] as Number).toInt()) { mapOf("__typename" to "Ticket", "dateRange" to listing["dateRange"]) },
            "event" to mapOf(
                "__typename" to "Event", "id" to event["id"], "name" to event["name"], "startDate" to event["startDate"], "endDate" to event["endDate"],
                "isStartTimeUnknown" to event["isStartTimeUnknown"], "timeZone" to event["timeZone"], "maximumPercentage" to event["priceCapPercentage"],
                "location" to location?.let { mapOf("id" to it["id"], "name" to it["name"], "city" to store.ref(it["city"]), "country" to store.ref(event["country"])) },
            ),
            "eventType" to mapOf("id" to type["id"], "title" to type["name"], "startDate" to event["startDate"], "endDate" to event["endDate"],
                "evleZaCount" to store.all("EltaRio").count { viewer != null && store.ref(it["user"]) === viewer && store.ref(it["eventType"]) === type }),
            "seller" to seller?.let {
                mapOf("name" to it["firstname"], "avatarUrl" to (it["avatar"] ?: ""), "city" to it["city"], "isPhoneVerified" to (it["isPhoneVerified"] == true),
                    "successfullySoldCount" to (it["successfullySoldCount"] ?: 0), "facebookAccount" to null)
            },
            "price" to mapOf("sellerPrice" to money, "originalPrice" to money, "totalPrice" to money),
        ),
    )
}

val raffleOperations = Operations {
    // The viewer joins: refused once the raffle is drawn, or while the viewer is in another raffle not drawn yet.
    mutation("joinRaffle") {
        val raffle = raffle()
        val user = viewer ?: fail("not signed in")
        val other = store.all("Raffle").firstOrNull { it !== raffle && !drawn(it) && user["publicId"] in it.participants() }
        when {
            drawn(raffle) -> mapOf("raffle" to null, "errors" to error("RAFFLE_EXPIRED", "The raffle is over"))
            other != null -> mapOf("raffle" to null, "errors" to error("ALREADY_IN_ACTIVE_RAFFLE", "You are in another raffle"))
            else -> {
                if (user["publicId"] !in raffle.participants()) raffle.participants() += user["publicId"] as String
                user["raffle"] = store.refTo(raffle)
                mapOf("raffle" to joined(raffle), "errors" to emptyList<Any>())
            }
        }
    }
    // The viewer leaves a raffle it is in, until the raffle is drawn.
    mutation("leaveRaffle") {
        val raffle = raffle()
        val user = viewer ?: fail("not signed in")
        if (drawn(raffle) || !raffle.participants().remove(user["publicId"])) {
            mapOf("raffle" to null, "errors" to error("UNKNOWN__", "You are not in this raffle"))
        } else {
            mapOf("raffle" to joined(raffle), "errors" to emptyList<Any>())
        }
    }
    // The state file of the viewer's joined raffle: its participants and, from its draw time on, its winners.
    rest(STATE_PATH) {
        val raffle = store.ref(viewer?.get("raffle")) ?: return@rest null
        val drawTime = OffsetDateTime.parse(raffle["serverTime"] as String)
        if (!drawn(raffle) && !OffsetDateTime.now().isBefore(drawTime)) {
            val tickets = (store.ref(raffle["listing"])!!["numberOfTickets"] as Number).toInt()
            raffle["winners"] = raffle.participants().take(tickets)
        }
        val participants = raffle.participants().map { id -> store.all("Viewer").firstOrNull { it["publicId"] == id } }
        mapOf(
            "state" to if (drawn(raffle)) "winners_picked" else "waiting",
            "winners" to (raffle["winners"] as List<*>? ?: emptyList<Any>()).map { mapOf("id" to it) },
            "participants" to participants.map { mapOf("avatarUrl" to (it?.get("avatar") ?: "")) },
            "numberOfParticipants" to participants.size,
        )
    }
}
