/*
 * The server stand-in's operations of the social part (see StandInServer.kt): the signed-in user's
 * conversations (cases), open ones (every status but CLOSED) or closed ones (a case by id is the
 * core's `node`: seed-social.json gives the seed's conversation the schema's type, Case); a message
 * sent in a case (stored on it, so a later query shows it) and a case marked read; and what a case reads of its users and tickets: a user's
 * display name and avatar, whether the user is the viewer, an event type's end date
 * (its title, start and isOngoing are the sell part's); the notification settings' consents and their change.
 */
package server

import java.time.OffsetDateTime

val socialOperations = Operations {
    field("Viewer", "conversations") {
        val open = ((args["filter"] as Map<*, *>?)?.get("status") ?: "OPEN") == "OPEN"
        (parent["conversations"] as List<*>?).orEmpty().filter { (store.ref(it)?.get("status") != "CLOSED") == open }
    }
    mutation("createCaseMessage") {
        val input = args["input"] as Map<*, *>
        val case = viewersCase(input["caseId"])
        val messages = (case["messages"] as List<*>?).orEmpty()
        case["messages"] = messages + mapOf(
            "__typename" to "UserMessage", "id" to "${case["id"]}-msg-${messages.size + 1}", "text" to input["message"],
            "createdAt" to OffsetDateTime.now().toString(), "read" to true, "user" to store.refTo(viewer!!),
            "role" to if (store.ref(case["buyer"])?.get("id") == viewer["id"]) "BUYER" else "SELLER",
            "attachments" to (input["attachments"] as List<*>?).orEmpty())
        mapOf("__typename" to "CreateCaseMessagePayload", "errors" to emptyList<Any>())
    }
    mutation("markCaseAsRead") {
        val case = viewersCase((args["input"] as Map<*, *>)["caseId"])
        case["messages"] = (case["messages"] as List<*>?).orEmpty().map { (it as Map<*, *>) + ("read" to true) }
        mapOf("__typename" to "MarkCaseAsReadPayload", "errors" to emptyList<Any>())
    }
    // The notification settings page: the user's consents (UserConsent records linked to the user), one a
    // consent type and channel; a change sets the given ones and answers them, so a later query shows it.
    field("Viewer", "communicationPreferences") { store.all("UserConsent").filter { it["user"] == store.refTo(parent) } }
    mutation("changeCommunicationPreferences") {
        val me = store.refTo(viewer ?: fail("Not signed in"))
        val consents = (args["input"] as List<*>).map { input ->
            input as Map<*, *>
            store.all("UserConsent").firstOrNull { it["user"] == me && it["type"] == input["consentType"] && it["channel"] == input["channel"] }
                ?.apply { this["hasGivenConsent"] = input["hasGivenConsent"]; this["updatedAt"] = OffsetDateTime.now().toString() }
                ?: fail("Unknown preference ${input["consentType"]} (${input["channel"]})")
        }
        mapOf("__typename" to "ChangeCommunicationPreferencesPayload", "consents" to consents, "errors" to emptyList<Any>())
    }
    field("Viewer", "isViewer") { viewer != null && parent["id"] == viewer["id"] }
    field("Viewer", "name") { parent["name"] ?: listOfNotNull(parent["firstname"], parent["lastname"]).joinToString(" ") }
    field("Viewer", "avatarUrl") { parent["avatarUrl"] ?: parent["avatar"] ?: "" }
}

/** The case [id] if the signed-in user is its buyer or seller; otherwise the call fails. */
private fun Call.viewersCase(id: Any?): Record {
    val case = store.get("Conversation", id) ?: fail("Case not found")
    val me = viewer?.let { store.refTo(it) } ?: fail("Not signed in")
    if (me != case["buyer"] && me != case["seller"] && me != case["owner"]) fail("Case not found")
    return case
}
