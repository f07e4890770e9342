/*
 * The server stand-in's operations of the ticket alerts (see StandInServer.kt for how to add one): the viewer's
 * events that it has a ticket alert for (`Viewer.eventsWithEvleZa`, which the account's ticket-alerts page lists),
 * and `disableEvleZaByHash`, which the remove link of an alert's e-mail sends (the alert's global id and its hash):
 * the alert of that id and hash is deleted; any other pair gets the mutation's own error answer. The alerts are
 * the store's `EltaRio` records (seed-alerts.json), each of one user and one event.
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
}
