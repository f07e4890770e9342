/*
 * The server stand-in's buying operations (see StandInServer.kt): the listing page's `listing(id, hash)`,
 * `addTicketsToCart`, the viewer's cart (`Viewer.checkout`, computed from the viewer's "Cart" record),
 * `startCheckoutPayment`, `cancelCheckoutPayment`, `paymentStatus(hash)` (the cart's `exchangeableCurrencies` is Account.kt's); the organiser
 * shop's product checkout (`OrganizerProduct.orderPrice` and `availablePaymentMethods`,
 * `placeOrganizerTicketOrder`; its products in seed-checkout.json). A listing's tickets are its
 * "numberOfTickets", less those in carts (those of paid carts are sold, those of unpaid ones reserved). Payments are a billing stand-in: a started payment is a
 * "Payment" record that stays PENDING (unpaid, no card is charged); only a test's
 * StandInServer.setPaymentPaid(hash) makes it PAID. An organiser order stays PENDING too.
 * The app reads listing, event, event type and ticket ids as global ids (Base64 of "Type:id"), so they
 * go out in that form and come back in it.
 */
package server

import java.util.Base64
import java.util.UUID

val checkoutOperations = Operations {
    query("listing") {
        val listing = store.get("Listing", local(args["id"])) ?: return@query null
        if ((listing["hash"] ?: listing["id"]) != args["hash"]) return@query null
        listingPage(store, listing, viewer)
    }
    mutation("addTicketsToCart") {
        val input = args["input"] as Map<*, *>
        val listing = store.get("Listing", local(input["listingId"]))?.takeIf { (it["hash"] ?: it["id"]) == input["listingHash"] }
        val wanted = (input["ticketIds"] as List<*>?)?.size ?: (input["amountOfTickets"] as Number?)?.toInt() ?: 1
        val error = when {
            viewer == null -> "Log in to buy tickets."
            listing == null -> "This listing is no longer available."
            wanted < 1 -> "Choose at least one ticket."
            wanted > available(store, listing) -> "Not enough tickets are left."
            else -> null
        }
        if (error == null) cartOf(store, viewer!!).items() += mutableMapOf<String, Any?>("listing" to store.refTo(listing!!), "quantity" to wanted,
            "reservedAt" to System.currentTimeMillis() / 1000)
        mapOf("__typename" to "AddTicketsToCartPayload", "viewer" to (viewer ?: mapOf("__typename" to "Viewer")),
            "numberOfRequestedTickets" to wanted, "numberOfReservedTickets" to if (error == null) wanted else 0,
            "errors" to listOfNotNull(error?.let { mapOf("__typename" to "AddTicketsToCartError", "message" to it) }))
    }
    // A listing read from the store (the Sell tab's MyListings, the draft's listing; the listing page's answer holds these
    // itself): its id, event (its event type's), hash (its id where it has none), tickets listed and tickets still for sale
    // (all but the sold ones: those in unpaid carts are reserved, not sold).
    field("Listing", "event") { parent["event"] ?: store.ref(store.ref(parent["eventType"])?.get("event")) }
    field("Listing", "id") { gid("Listing", local(parent["id"])) } // the record's id in the app's global-id form
    field("Listing", "hash") { parent["hash"] ?: parent["id"] }
    field("Listing", "numberOfTicketsInListing") { parent["numberOfTicketsInListing"] ?: parent["numberOfTickets"] }
    field("Listing", "numberOfTicketsStillForSale") { parent["numberOfTicketsStillForSale"] ?: (tickets(parent).size - sold(store, parent as Record)) }
    // Its status in the schema's values (ListingStatus), computed from the stored one (AVAILABLE while listed) and its tickets.
    field("Listing", "status") { parent["status"].takeIf { it != "AVAILABLE" } ?: store.get("Listing", local(parent["id"]))?.let { listingStatus(store, it, viewer) } }
    // The listing management page's price distribution: what the seller receives for the listing's tickets, at the
    // selling price asked for (the edit price sheet) or at the listing's own; the store holds no fees. An event that shares
    // its resale with the seller (its profitSharePercentageForSeller) adds the seller's share of it.
    field("ListingPrice", "distribution") {
        val price = (args["sellingPrice"] ?: parent["sellerPrice"]) as Map<*, *>
        val payout = money(price["amount"].toString().toInt() * (parent["tickets"] as Int), price["currency"])
        val share = (parent["profitShare"] as Number?)?.toInt()
        mapOf("__typename" to "ListingPriceDistribution", "footer" to null, "items" to listOfNotNull(
            mapOf("name" to "payout", "title" to "You receive", "description" to "For ${parent["tickets"]} tickets", "isSubItem" to false, "price" to payout),
            share?.let { mapOf("name" to "profit_sharing", "title" to "Shared resale", "description" to "$it% for you", "isSubItem" to true,
                "price" to money(payout["amount"].toString().toInt() * it / 100, price["currency"])) }))
    }
    // The price details sheet's breakdown of a listing's price for the quantity asked (one ticket unless asked).
    field("ListingPrice", "breakdown") {
        val quantity = (args["quantity"] as Number? ?: 1).toInt()
        fun times(price: Any?) = (price as Map<*, *>).let { money(it["amount"].toString().toInt() * quantity, it["currency"]) }
        breakdown("Price for $quantity tickets", times(parent["sellerPrice"]), times(parent["totalPrice"]))
    }
    field("Viewer", "checkout") {
        store.all("Cart").firstOrNull { it["user"] == "@Viewer:${parent["id"]}" && it.items().isNotEmpty() }?.let { checkout(store, it) }
    }
    mutation("startCheckoutPayment") {
        val cart = viewer?.let { user -> store.all("Cart").firstOrNull { it["user"] == store.refTo(user) && it.items().isNotEmpty() } }
        if (cart == null) mapOf("__typename" to "StartCheckoutPaymentPayload", "redirectPaymentUrl" to null, "hash" to null,
            "errors" to listOf(mapOf("__typename" to "PaymentError", "code" to "EMPTY_CART", "message" to "Your cart is empty.")))
        else {
            val payment = store.add("Payment", mapOf("id" to UUID.randomUUID().toString(), "status" to "PENDING", "cart" to store.refTo(cart)))
            cart["paymentHash"] = payment["id"]
            mapOf("__typename" to "StartCheckoutPaymentPayload", "redirectPaymentUrl" to null, "hash" to payment["id"], "errors" to emptyList<Any>())
        }
    }
    // The organiser shop's ticket provider: its id in the app's global-id form (the shop's tracking takes the record id out of it).
    field("TicketProvider", "id") { gid("TicketProvider", parent["id"]) }
    // The organiser shop's checkout (OrganiserCheckoutActivity): the product comes through the core's node(id).
    field("OrganizerProduct", "availablePaymentMethods") {
        organizerPaymentMethods(store, parent, args["countryCode"])
    }
    field("OrganizerProduct", "orderPrice") {
        val quantity = (args["quantity"] as Number).toInt()
        val method = organizerPaymentMethods(store, parent, args["countryCode"]).firstOrNull { it["id"] == local(args["paymentMethodId"]) }
        val display = parent["displayPrice"] as Map<*, *>
        val withoutFees = (display["amount"] as Number).toInt() * quantity
        val serviceFee = ((parent["serviceFeePerTicket"] as Map<*, *>?)?.get("amount") as Number? ?: 0).toInt() * quantity
        val transactionFee = ((method?.get("transactionFee") as Map<*, *>?)?.get("amount") as Number? ?: 0).toInt()
        mapOf("__typename" to "OrganizerOrderPrice", "totalPrice" to money(withoutFees + serviceFee + transactionFee, display["currency"]),
            "priceWithoutFees" to money(withoutFees, display["currency"]), "serviceFee" to money(serviceFee, display["currency"]),
            "transactionFee" to money(transactionFee, display["currency"]))
    }
    // An order waits for its payment on the organiser's payment page: it stays PENDING (unpaid).
    mutation("placeOrganizerTicketOrder") {
        val input = args["input"] as Map<*, *>
        val product = store.node(input["productId"])?.takeIf { it["__typename"] == "OrganizerProduct" }
        val quantity = (input["quantity"] as Number).toInt()
        val error = when {
            product == null -> "This product is no longer available."
            quantity < 1 || quantity > (product["maxQuantityPerOrder"] as Number).toInt() -> "Choose between 1 and ${product["maxQuantityPerOrder"]} tickets."
            else -> null
        }
        val order = if (error == null) store.add("OrganizerTicketingOrder", mapOf("id" to UUID.randomUUID().toString(), "status" to "PENDING",
            "product" to store.refTo(product!!), "quantity" to quantity, "paymentMethod" to local(input["paymentMethodId"]),
            "downloadUrl" to null, "personalizationUrl" to null)) else null
        mapOf("__typename" to "PlaceOrganizerTicketOrderPayload", "order" to order,
            "paymentUrl" to order?.let { "https://pay.organiser.example/orders/${it["id"]}" },
            "errors" to listOfNotNull(error?.let { mapOf("__typename" to "OrganizerOrderError", "code" to "INVALID", "message" to it, "field" to null) }))
    }
    // The payment page's leave confirmation: a payment still PENDING is cancelled, and the cart no longer holds it.
    mutation("cancelCheckoutPayment") {
        val payment = store.get("Payment", (args["input"] as Map<*, *>)["hash"])?.takeIf { it["status"] == "PENDING" }
        payment?.set("status", "CANCELLED")
        store.ref(payment?.get("cart"))?.remove("paymentHash")
        mapOf("__typename" to "CancelCheckoutPaymentPayload", "cancelled" to (payment != null),
            "errors" to if (payment != null) emptyList() else listOf(mapOf("__typename" to "CancelCheckoutPaymentError", "code" to "NOT_FOUND")))
    }
    query("paymentStatus") {
        val payment = store.get("Payment", args["hash"]) ?: fail("No payment with this hash")
        mapOf("__typename" to "PaymentStatusPayload", "status" to payment["status"], "redirectPaymentUrl" to null,
            "checkoutContainsTickets" to true, "completed" to null)
    }
}

/** The payment methods of the product's shop that take payments from [country] (all countries when a method names none). */
private fun organizerPaymentMethods(store: Store, product: Map<String, Any?>, country: Any?): List<Record> =
    (store.ref(product["shop"])?.get("paymentMethods") as List<*>? ?: emptyList<Any>()).mapNotNull { store.ref(it) }
        .filter { method -> (method["countries"] as List<*>?)?.contains(country) ?: true }

@Suppress("UNCHECKED_CAST")
private fun Record.items() = getOrPut("items") { mutableListOf<Record>() } as MutableList<Record>

private fun cartOf(store: Store, user: Record): Record =
    store.all("Cart").firstOrNull { it["user"] == store.refTo(user) } ?: store.add("Cart", mapOf("user" to store.refTo(user)))

/** Tickets of [listing] not yet in anyone's cart. */
private fun available(store: Store, listing: Record): Int = tickets(listing).size -
    store.all("Cart").sumOf { cart -> cart.items().filter { it["listing"] == store.refTo(listing) }.sumOf { (it["quantity"] as Number).toInt() } }

/** Tickets of [listing] in paid carts: sold. */
private fun sold(store: Store, listing: Record): Int = store.all("Cart").filter { store.get("Payment", it["paymentHash"])?.get("status") == "PAID" }
    .sumOf { cart -> cart.items().filter { it["listing"] == store.refTo(listing) }.sumOf { (it["quantity"] as Number).toInt() } }

private fun money(cents: Int, currency: Any?) = mapOf("__typename" to "Money", "amount" to cents.toString(), "currency" to currency)

private fun price(listing: Record, quantity: Int = 1): Map<String, Any?> {
    val price = listing["price"] as Map<*, *>
    return money((price["amount"] as Number).toInt() * quantity, price["currency"])
}

private fun uri(path: String) = mapOf("__typename" to "Uri", "url" to "https://www.market.example$path", "path" to path, "trackingUrl" to "https://www.market.example$path")

/** A record's id as the app's global id, and back. */
private fun gid(type: String, id: Any?) = Base64.getEncoder().encodeToString("$type:$id".toByteArray())

private fun local(id: Any?): Any? =
    (id as? String)?.let { runCatching { String(Base64.getDecoder().decode(it)) }.getOrNull() }?.takeIf { ':' in it }?.substringAfter(':') ?: id

/** The listing's tickets, first the ones in carts, then the ones still for sale (or those its seller took off sale). */
private fun tickets(listing: Map<String, Any?>, forSale: Boolean = true) = (1..(listing["numberOfTickets"] as Number).toInt()).map {
    mapOf("__typename" to "Ticket", "id" to gid("Ticket", "${listing["id"]}-$it"), "number" to "$it", "seating" to null, "status" to if (forSale) "AVAILABLE" else "NOT_FOR_SALE",
        "hasAttachment" to false, "isTalriTro" to false, "attachments" to emptyList<Any>())
}.filter { ((listing["ticketsNotForSale"] as List<*>?).orEmpty().contains(it["id"])) != forSale }

private fun seller(store: Store, listing: Record, viewer: Record?): Map<String, Any?>? = store.ref(listing["seller"])?.let { user ->
    mapOf("__typename" to "ListingSeller", "name" to user["firstname"], "avatarUrl" to (user["avatar"] ?: ""),
        "successfullySoldCount" to (user["successfullySoldCount"] ?: 0), "city" to user["city"], "facebookAccount" to null,
        "isPhoneVerified" to (user["isPhoneVerified"] == true), "isBigSeller" to false, "accountAge" to null, "isViewer" to (user == viewer))
}

private fun eventType(store: Store, type: Record, event: Record) = mapOf(
    "__typename" to "EventType", "id" to gid("EventType", type["id"]), "title" to type["name"], "slug" to (type["slug"] ?: type["id"]),
    "availableTicketsCount" to (type["listings"] as List<*>? ?: emptyList<Any>()).mapNotNull { store.ref(it) }.sumOf { available(store, it) },
    "startDate" to event["startDate"], "endDate" to event["endDate"], "bundledTickets" to null, "buyerWarning" to null,
    "seatingOptions" to mapOf("__typename" to "SeatingOptions", "entrance" to false, "row" to false, "seat" to false, "section" to false),
    "event" to mapOf("__typename" to "Event", "id" to gid("Event", event["id"]), "name" to event["name"], "hasOngoingEventType" to (event["hasOngoingEventType"] == true),
        "location" to event["location"], "sealedTicketingInformation" to null, "maximumPercentage" to null, "organizerBrands" to emptyList<Any>()),
)

/**
 * The listing as the listing page selects it (GetListing), with its event and event type; its seller (the listing
 * management page's UserListing) sees its seller status (LIVE while tickets are left), all its tickets, reserved ones
 * too, those taken off sale, its price (a ticket's, with its fees: totalPrice) and distribution, and its transfer address.
 */
internal fun listingPage(store: Store, listing: Record, viewer: Record?): Map<String, Any?> {
    val type = store.ref(listing["eventType"])!!
    val event = store.ref(type["event"])!!
    val left = available(store, listing)
    val price = price(listing)
    val own = viewer != null && store.ref(listing["seller"]) == viewer
    val status = listingStatus(store, listing, viewer)
    val transfer = listing["ticketIssuanceMethod"] == "TICKET_TRANSFER"
    return mapOf(
        "__typename" to "Listing", "id" to gid("Listing", listing["id"]), "hash" to (listing["hash"] ?: listing["id"]),
        "status" to status, "description" to listing["description"],
        "isSecureSwapAvailable" to false, "ticketsHaveAttachments" to false, "numberOfTicketsStillForSale" to left,
        "uri" to uri("/l/${listing["id"]}"), "price" to mapOf("__typename" to "ListingPrice", "originalPrice" to price, "sellerPrice" to price, "totalPrice" to withFees(listing, price, 1),
            "tickets" to tickets(listing).size, "profitShare" to event["profitSharePercentageForSeller"]),
        "seller" to seller(store, listing, viewer), "dateRange" to listing["dateRange"],
        "tickets" to tickets(listing).let { all -> if (own) all.mapIndexed { i, ticket -> if (i < all.size - left) ticket + ("status" to "RESERVED") else ticket } else all.takeLast(left) },
        "ticketsNotForSale" to tickets(listing, forSale = false), "payouts" to emptyList<Any>(),
        "ticketTransferInformation" to if (transfer) mapOf("email" to "transfer+${listing["id"]}@market.example", "transferUrl" to null) else null,
        "event" to mapOf("__typename" to "Event", "id" to gid("Event", event["id"]), "name" to event["name"],
            "tags" to (event["artists"] as List<*>? ?: emptyList<Any>()), "location" to event["location"], "imageUrl" to event["imageUrl"],
            "warning" to null, "sealedTicketingInformation" to null, "availableTicketIssuanceMethods" to emptyList<Any>()),
        "eventType" to eventType(store, type, event), "hasTicketTransfer" to transfer, "organizerResale" to null,
        "profitSharePercentageForSeller" to event["profitSharePercentageForSeller"],
    )
}

/**
 * A listing's status as the schema names it: the stored one unless it is listed (AVAILABLE); a listed one is SOLD once
 * paid carts hold all its tickets, RESERVED while carts hold the rest, else LIVE to its seller and AVAILABLE to others.
 */
internal fun listingStatus(store: Store, listing: Record, viewer: Record?): Any? {
    if (listing["status"] != "AVAILABLE") return listing["status"]
    val paid = sold(store, listing)
    return when {
        available(store, listing) > 0 -> if (viewer != null && store.ref(listing["seller"]) == viewer) "LIVE" else "AVAILABLE"
        paid >= tickets(listing).size -> "SOLD"
        else -> "RESERVED"
    }
}

/** The viewer's cart as the checkout selects it (the Checkout fragment): one ticket row a listing in it; its total and breakdown with the fees. */
private fun checkout(store: Store, cart: Record): Map<String, Any?> {
    var total = 0
    var totalWithFees = 0
    val currency = cart.items().firstNotNullOfOrNull { store.ref(it["listing"])?.get("price") as Map<*, *>? }?.get("currency")
    val rows = cart.items().map { item ->
        val listing = store.ref(item["listing"])!!
        val type = store.ref(listing["eventType"])!!
        val event = store.ref(type["event"])!!
        val quantity = (item["quantity"] as Number).toInt()
        val rowPrice = price(listing, quantity)
        val rowWithFees = withFees(listing, rowPrice, quantity)
        total += (rowPrice["amount"] as String).toInt()
        totalWithFees += (rowWithFees["amount"] as String).toInt()
        mapOf("__typename" to "CheckoutTicketRow", "id" to gid("CheckoutTicketRow", listing["id"]), "title" to type["name"], "description" to null, "uri" to null,
            "totalPrice" to rowPrice, "totalPriceWithFees" to rowWithFees, "quantity" to quantity, "isMandatory" to false, "isSecureSwap" to false,
            "eventType" to eventType(store, type, event),
            "ticketGroups" to listOf(mapOf(
                "listing" to mapOf("__typename" to "Listing", "id" to gid("Listing", listing["id"]), "description" to listing["description"],
                    "seller" to seller(store, listing, store.ref(cart["user"])), "price" to mapOf("sellerPrice" to price(listing), "originalPrice" to price(listing)),
                    "dateRange" to null, "hasTicketTransfer" to false, "organizerResale" to null),
                "tickets" to tickets(listing).take(quantity), "price" to price(listing))))
    }
    return mapOf(
        "__typename" to "Checkout", "allowDiscountCodes" to false, "reservationExpiresInSeconds" to reservationExpiresIn(cart),
        "screens" to mapOf(
            "overview" to mapOf("title" to "Your cart", "intro" to null, "footer" to null, "callToActionLabel" to "Continue", "notices" to emptyList<Any>(), "reservationCountdown" to null),
            "paymentMethod" to mapOf("title" to "Payment method", "intro" to null, "footer" to null),
            "summary" to mapOf("title" to "Summary", "intro" to null, "footer" to null, "callToActionLabel" to "Pay")),
        "totalPrice" to money(totalWithFees, currency), "priceBreakdown" to breakdown("Your cart", money(total, currency), money(totalWithFees, currency)), "sellerPriceNotice" to null, "selectedPaymentMethod" to null, "rows" to rows,
        "insuranceOptions" to emptyList<Any>(), "payment" to mapOf("hash" to cart["paymentHash"]), "discountCode" to null,
        "paymentPlatform" to mapOf("__typename" to "StripePaymentPlatform", "name" to "Stripe"),
    )
}

/** A cart's tickets stay reserved for 15 minutes from when it reserved its first (an item that holds no time: now); the seconds left. */
private fun reservationExpiresIn(cart: Record): Int {
    val now = System.currentTimeMillis() / 1000
    val reservedAt = cart.items().minOfOrNull { (it["reservedAt"] as Number? ?: now).toLong() } ?: now
    return (reservedAt + 15 * 60 - now).coerceAtLeast(0).toInt()
}

/** A ticket row's price with the listing's service fee a ticket (its "serviceFeePerTicket", none where it holds none). */
private fun withFees(listing: Record, rowPrice: Map<String, Any?>, quantity: Int): Map<String, Any?> {
    val fee = ((listing["serviceFeePerTicket"] as Map<*, *>?)?.get("amount") as Number? ?: 0).toInt()
    return money((rowPrice["amount"] as String).toInt() + fee * quantity, rowPrice["currency"])
}

/** A price breakdown (the sheets' ListingPriceBreakdown): the tickets' price, their service fee and the total with it. */
private fun breakdown(title: String, subtotal: Map<String, Any?>, total: Map<String, Any?>) = mapOf("__typename" to "ListingPriceBreakdown",
    "title" to title, "description" to null, "footer" to null, "items" to listOf(
        mapOf("name" to "subtotal", "title" to "Tickets", "description" to null, "price" to subtotal),
        mapOf("name" to "service_fee", "title" to "Service fee", "description" to null,
            "price" to money((total["amount"] as String).toInt() - (subtotal["amount"] as String).toInt(), total["currency"])),
        mapOf("name" to "total", "title" to "Total", "description" to null, "price" to total)))
