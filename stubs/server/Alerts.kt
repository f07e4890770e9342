/*
 * The server stand-in's operations of the ticket alerts (see StandInServer.kt for how to add one): the viewer's
 * events that it has a ticket alert for (`Viewer.eventsWithEvleZa`, which the account's ticket-alerts page lists),
 * and `disableEvleZaByHash`, which the remove link of an alert's e-mail sends (the alert's global id and its hash):
 * the alert of that id and hash is deleted; any other pair gets the mutation's own error answer. The alerts are
 * the store's `EltaRio` records (seed-alerts.json), each of one user and one event, and of one of its types for an
 * alert of a type. The event page's alert action and the event type page's alert switches turn the viewer's alerts
 * on and off (`enableEvleZaForEvent`, `disableEvleZaForEvent`, `enableEvleZaForEventType`, `disableEvleZaForEventType`);
 * an event's and a type's `evleZaCount` and `eltaRio` are the viewer's alerts of it.
 */
package server

val alertsOperations = Operations {
    field("Viewer", "eventsWithEvleZa") {
        val events = store.all("EltaRio").filter { store.ref(it["user"])?.get("id") == parent["id"] }.mapNotNull { store.ref(it["event"]) }.distinct()
        connection(events, args)
    }
    mutation("disableEvleZaByHash") {
        val input = args["input"] as Map<*, *>
        val alert = store.get("EltaRio", input["eltaRioId"])?.takeIf { it["hash"] == input["hash"] }
        val errors = if (alert == null) listOf(mapOf("__typename" to "DisableEvleZaByHashError", "code" to "NOT_FOUND", "message" to "No ticket alert with that link"))
        else emptyList<Any>().also { store.all("EltaRio").remove(alert) }
        mapOf("__typename" to "DisableEvleZaByHashResponse", "errors" to errors)
    }

    fun Call.viewersAlerts() = store.all("EltaRio").filter { viewer != null && store.ref(it["user"]) === viewer }
    fun Call.alertsOf(event: Map<String, Any?>) = viewersAlerts().filter { store.ref(it["event"]) === event }
    fun Call.alertsOfType(type: Map<String, Any?>) = viewersAlerts().filter { store.ref(it["eventType"]) === type }
    field("Event", "evleZaCount") { alertsOf(parent).size }
    field("EventType", "evleZaCount") { alertsOfType(parent).size }
    // An event's alert is on with an alert of the whole event; partly on with alerts of some of its types only.
    field("Event", "eltaRio") {
        val alerts = alertsOf(parent)
        mapOf("__typename" to "EltaRio", "isEnabled" to alerts.any { it["eventType"] == null }, "isPartiallyEnabled" to alerts.any { it["eventType"] != null })
    }
    // A type's alert is on with an alert of that type (its dates, if it names them) or of its whole event.
    field("EventType", "eltaRio") {
        val own = alertsOfType(parent).firstOrNull()
        val whole = store.ref(parent["event"])?.let { event -> alertsOf(event).any { it["eventType"] == null } } == true
        mapOf("__typename" to "EltaRio", "isEnabled" to (own != null || whole), "dateRange" to own?.get("dateRange"))
    }

    /** A new alert of the viewer for [event] (and [type]); its id is the next free number, its hash made from them. */
    fun Call.addAlert(event: Record, type: Record?, dateRange: Any?) {
        val id = (store.all("EltaRio").mapNotNull { (it["id"] as String).toIntOrNull() }.maxOrNull() ?: 100) + 1
        val hash = Integer.toHexString("$id:${viewer!!["id"]}:${event["id"]}:${type?.get("id")}".hashCode())
        store.add("EltaRio", mapOf("id" to "$id", "user" to store.refTo(viewer), "event" to store.refTo(event), "eventType" to type?.let(store::refTo), "dateRange" to dateRange, "hash" to hash))
    }
    /** A mutation that makes [change] to the record of [type] that the input's [id] names: no errors then, else the error's code. */
    fun alertMutation(name: String, type: String, id: String, change: Call.(Record, input: Map<*, *>) -> Unit) = mutation(name) {
        val input = args["input"] as Map<*, *>
        val record = store.get(type, input[id])
        val code = when {
            viewer == null -> "UNAUTHENTICATED"
            record == null -> "NOT_FOUND"
            else -> null.also { change(record, input) }
        }
        val payload = name.replaceFirstChar { it.uppercase() }
        mapOf("__typename" to "${payload}Payload",
            "errors" to listOfNotNull(code?.let { mapOf("__typename" to "${payload}Error", "code" to it, "message" to "The ticket alert could not be changed ($it)") }))
    }
    alertMutation("enableEvleZaForEvent", "Event", "eventId") { event, _ -> if (alertsOf(event).none { it["eventType"] == null }) addAlert(event, null, null) }
    // Turning an event's alert off removes the viewer's alerts of the event, its types' too.
    alertMutation("disableEvleZaForEvent", "Event", "eventId") { event, _ -> store.all("EltaRio").removeAll(alertsOf(event)) }
    // A type has one alert: turning it on again replaces it (with the dates given now).
    alertMutation("enableEvleZaForEventType", "EventType", "eventTypeId") { type, input ->
        store.all("EltaRio").removeAll(alertsOfType(type))
        addAlert(store.ref(type["event"])!!, type, input["dateRange"])
    }
    alertMutation("disableEvleZaForEventType", "EventType", "eventTypeId") { type, _ -> store.all("EltaRio").removeAll(alertsOfType(type)) }
}
