/*
 * The server stand-in's auto-buys of the viewer (see StandInServer.kt): the active auto-buys page reads the viewer's
 * `autoBuys` (AutoBuy records naming the user, seed-autobuys.json; the page keeps the active and partly fulfilled ones)
 * and its saved payment methods (the user record's own; none in the seed). The event type page's auto-buy sheet reads an
 * event's `autoBuysForViewer` and its auto-buy types (a type is one where it, or else its event, has `autoBuyEnabled`),
 * each with its `autoBuyCount` and `autoBuyConfiguration` (prices and ticket count from the type's listings), and the
 * viewer's `viewerAutoBuyEligibility`; `createAutoBuy` stores an ACTIVE card auto-buy. Cards are a billing stand-in:
 * `prepareStripePaymentMethodSetup` refuses (no payment platform, no key), so only a test's own call saves one.
 */
package server

import java.time.OffsetDateTime

val autoBuysOperations = Operations {
    field("Viewer", "autoBuys") { store.all("AutoBuy").filter { store.ref(it["user"]) == parent } }
    field("Viewer", "savedPaymentMethods") { parent["savedPaymentMethods"] ?: emptyList<Any>() }
    field("Event", "autoBuysForViewer") {
        store.all("AutoBuy").filter { viewer != null && store.ref(it["user"]) == viewer && store.ref(it["event"])?.get("id") == parent["id"] }
    }
    field("EventType", "autoBuyCount") { store.all("AutoBuy").count { store.ref(it["eventType"])?.get("id") == parent["id"] && it["status"] in active } }
    field("EventType", "autoBuyConfiguration") { autoBuyConfiguration(store, parent) }
    // A price in another currency than the listings' can't be converted: the store holds no exchange rates.
    field("AutoBuyConfiguration", "maximumPrice") {
        (parent["maximumPrice"] as Map<*, *>).takeIf { args["toCurrency"] == null || it["currency"] == args["toCurrency"] } ?: fail("No exchange rate to ${args["toCurrency"]}")
    }
    query("viewerAutoBuyEligibility") {
        val notice = when {
            viewer == null -> "Log in to set up an auto-buy."
            viewer["isEmailVerified"] == false -> "Verify your e-mail address to set up an auto-buy."
            else -> null
        }
        mapOf("__typename" to "AutoBuyEligibility", "isEligible" to (notice == null),
            "notices" to listOfNotNull(notice?.let { mapOf("__typename" to "Notice", "heading" to null, "text" to it, "callToActions" to emptyList<Any>()) }))
    }
    mutation("createAutoBuy") {
        val input = args["input"] as Map<*, *>
        val type = store.get("EventType", input["eventTypeId"])
        val config = type?.let { autoBuyConfiguration(store, it) }
        val price = input["maximumPricePerTicket"] as Map<*, *>
        val cents = price["amount"].toString().toIntOrNull() ?: -1
        val amount = (input["amount"] as Number).toInt()
        fun limit(name: String) = config!![name] as Map<*, *>
        val error = when {
            viewer == null || viewer["isEmailVerified"] == false -> "You can't set up an auto-buy yet."
            config == null -> "This ticket type takes no auto-buys."
            amount < 1 || amount > config["maximumAmountOfTickets"] as Int -> "Choose between 1 and ${config["maximumAmountOfTickets"]} tickets."
            price["currency"] != limit("maximumPrice")["currency"] || cents < (limit("minimumPrice")["amount"] as String).toInt() ||
                cents > (limit("maximumPrice")["amount"] as String).toInt() -> "Choose a price within the ticket type's range."
            (viewer["savedPaymentMethods"] as List<*>?).orEmpty().none { (it as Map<*, *>)["supportsOffSessionPayments"] == true } -> "Add a card first."
            store.all("AutoBuy").any { store.ref(it["user"]) == viewer && store.ref(it["eventType"]) == type && it["status"] in active } ->
                "You already have an auto-buy for this ticket type."
            else -> null
        }
        val autoBuy = if (error != null) null else store.add("AutoBuy", mapOf("user" to store.refTo(viewer!!), "event" to type!!["event"],
            "eventType" to store.refTo(type), "amount" to amount, "buyAtOnce" to (input["buyAtOnce"] == true), "remainingAmount" to amount,
            "maximumPricePerTicket" to mapOf("__typename" to "Money", "amount" to cents.toString(), "currency" to price["currency"]), "status" to "ACTIVE",
            "createdAt" to OffsetDateTime.now().withNano(0).toString(), "expireSecondsBeforeStart" to input["expireSecondsBeforeStart"], "paymentMethod" to "CREDIT_CARD"))
        mapOf("__typename" to "AutoBuyResponse", "autoBuy" to autoBuy, "viewer" to viewer,
            "errors" to listOfNotNull(error?.let { mapOf("__typename" to "AutoBuyError", "code" to "INVALID_AUTO_BUY", "message" to it) }))
    }
    mutation("prepareStripePaymentMethodSetup") {
        mapOf("clientSecret" to null, "setupIntentId" to null, "paymentPlatform" to null,
            "errors" to listOf(mapOf("code" to "UNAVAILABLE", "message" to "Cards can't be saved: no payment service can be reached.")))
    }
}

private val active = listOf("ACTIVE", "PARTIALLY_FULFILLED")

/** Whether [type] takes auto-buys: its own `autoBuyEnabled`, else its event's. */
internal fun autoBuyEnabled(type: Map<String, Any?>, event: Map<String, Any?>?): Boolean = (type["autoBuyEnabled"] ?: event?.get("autoBuyEnabled")) == true

/**
 * An auto-buy type's configuration, from its listings (those in its first listing's currency): a ticket at most the
 * highest and at least the lowest price a ticket of it was listed at, as many tickets as its largest listing holds, by card.
 * None for a type that takes no auto-buys or has no listings.
 */
private fun autoBuyConfiguration(store: Store, type: Map<String, Any?>): Map<String, Any?>? {
    if (!autoBuyEnabled(type, store.ref(type["event"]))) return null
    val listings = (type["listings"] as List<*>?).orEmpty().mapNotNull(store::ref)
    val currency = (listings.firstOrNull()?.get("price") as Map<*, *>?)?.get("currency") ?: return null
    val prices = listings.map { it["price"] as Map<*, *> }.filter { it["currency"] == currency }.map { (it["amount"] as Number).toInt() }
    fun money(cents: Int) = mapOf("__typename" to "Money", "amount" to cents.toString(), "currency" to currency)
    return mapOf("__typename" to "AutoBuyConfiguration", "maximumAmountOfTickets" to listings.maxOf { (it["numberOfTickets"] as Number).toInt() },
        "maximumPrice" to money(prices.max()), "minimumPrice" to money(prices.min()), "rules" to null,
        "serviceFeeInformation" to "A service fee is added to each ticket bought for you.",
        "paymentMethods" to listOf(mapOf("name" to "CREDIT_CARD", "title" to "Card", "description" to "Charged when tickets are bought for you.")))
}
