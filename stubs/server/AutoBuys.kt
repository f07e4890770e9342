/*
 * The server stand-in's auto-buys of the viewer (see StandInServer.kt): the active auto-buys page reads the viewer's
 * `autoBuys` (AutoBuy records naming the user, seed-autobuys.json; the page keeps the active and partly fulfilled ones)
 * and its saved payment methods (the user record's own; none in the seed).
 */
package server

val autoBuysOperations = Operations {
    field("Viewer", "autoBuys") { store.all("AutoBuy").filter { store.ref(it["user"]) == parent } }
    field("Viewer", "savedPaymentMethods") { parent["savedPaymentMethods"] ?: emptyList<Any>() }
}
