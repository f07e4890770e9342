/*
 * The server stand-in's operations of the shared part (see StandInServer.kt for how to add one): the
 * viewer's notification inbox (`notificationInboxMessages(first, after)`), a connection of the viewer's
 * messages that also counts those not read (`unreadMessageCount`), which the tab
 * badges' worker (BadgeUpdateWorker) reads; and `markNotificationInboxMessageAsRead`, which the inbox
 * sends when a message opens: the viewer's message is read from then on, and the answer is the whole message
 * (a message stored with its preview only has that preview as its text); and `alias(alias)`, the link a short
 * link's token stands for (the deep-link entry's and the root's handler's unrouted links), from the store's
 * `Alias` records: an unknown token has no resolved link. The organiser shop page (`TeltaRia`): its products are the
 * organiser products of the shop, an event type's organiser product is the one sold for it, and a type without a ticket
 * category is an entrance. The e-mail verification page's `startUserEmailVerification` stores a verification of
 * that address for the viewer (an `EmailVerification` record, which the e-mail's link would name by its hashes).
 */
package server

val sharedOperations = Operations {
    field("Viewer", "notificationInboxMessages") {
        val messages = (parent["notificationInboxMessages"] as List<*>? ?: emptyList<Any>()).mapNotNull { store.ref(it) }
        // The app selects the count beside the edges, so the connection is built here, paged by first/after.
        val start = (args["after"] as String?)?.toIntOrNull()?.plus(1) ?: 0
        val page = messages.drop(start).take((args["first"] as Number?)?.toInt() ?: messages.size)
        mapOf("__typename" to "NotificationInboxMessageConnection", "unreadMessageCount" to messages.count { it["isRead"] != true },
            "edges" to page.mapIndexed { i, node -> mapOf("__typename" to "NotificationInboxMessageEdge", "cursor" to "${start + i}", "node" to node) },
            "pageInfo" to mapOf("__typename" to "PageInfo", "hasNextPage" to (start + page.size < messages.size),
                "endCursor" to if (page.isEmpty()) null else "${start + page.size - 1}"))
    }
    mutation("markNotificationInboxMessageAsRead") {
        val id = (args["input"] as Map<*, *>)["notificationInboxMessageId"]
        val message = (viewer?.get("notificationInboxMessages") as List<*>?).orEmpty().mapNotNull { store.ref(it) }.firstOrNull { it["id"] == id }
        message?.set("isRead", true)
        mapOf("__typename" to "NotificationInboxMessageResponse", "notificationInboxMessage" to message)
    }
    field("NotificationInboxMessage", "message") { parent["message"] ?: parent["previewMessage"] }
    query("alias") {
        val alias = store.all("Alias").firstOrNull { it["alias"] == args["alias"] }
        mapOf("resolvedAlias" to alias?.let { mapOf("uri" to mapOf("url" to it["url"], "path" to it["path"])) }, "errors" to emptyList<Any>())
    }
    field("TeltaRia", "products") { store.all("OrganizerProduct").filter { store.ref(it["shop"])?.get("id") == parent["id"] } }
    field("EventType", "organizerProduct") { store.all("OrganizerProduct").firstOrNull { store.ref(it["eventType"])?.get("id") == parent["id"] } }
    field("EventType", "ticketCategory") { parent["ticketCategory"] ?: "ENTRANCE" }
    mutation("startUserEmailVerification") {
        val user = viewer ?: fail("Not signed in")
        store.add("EmailVerification", mapOf("email" to (args["input"] as Map<*, *>)["email"], "user" to store.refTo(user),
            "hash" to java.util.UUID.randomUUID().toString(), "combinedHash" to java.util.UUID.randomUUID().toString()))
        mapOf("__typename" to "StartUserEmailVerificationResponse", "errors" to emptyList<Any>())
    }
}
