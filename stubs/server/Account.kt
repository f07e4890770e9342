/* The server stand-in's operations of the account part (see StandInServer.kt for how to add one). */
package server

val accountOperations = Operations {
    // The KYC overview (GetKycStatus): the viewer's KnowYourCustomer record (seed-account.json).
    field("Viewer", "knowYourCustomer") { store.all("KnowYourCustomer").firstOrNull { store.ref(it["user"]) === parent } }
    // The KYC's Stripe identity page: a new verification session of the viewer, kept as a StripeVerificationSession record.
    mutation("createStripeVerificationClientSecret") {
        val user = viewer ?: fail("Not signed in")
        val id = java.util.UUID.randomUUID().toString().replace("-", "")
        store.add("StripeVerificationSession", mapOf("user" to store.refTo(user), "sessionId" to "vs_$id", "ephemeralKeySecret" to "ek_$id",
            "clientSecret" to "vs_${id}_secret", "errors" to emptyList<Any>()))
    }
    // The user report page: each report is kept as a UserReport record of the viewer.
    for ((name, kind) in listOf("reportSomethingAboutEvent" to "SOMETHING", "reportEventPostponed" to "POSTPONED", "reportEventCancelled" to "CANCELLED")) {
        mutation(name) {
            val input = args["input"] as Map<*, *>
            val event = store.get("Event", input["eventId"]) ?: fail("No event ${input["eventId"]}")
            store.add("UserReport", mapOf("kind" to kind, "event" to store.refTo(event), "user" to viewer?.let(store::refTo),
                "text" to (input["freetextUserInput"] ?: input["additionalInformation"]), "newEventDate" to input["newEventDate"]))
            mapOf("__typename" to "ReportEventPayload", "event" to event)
        }
    }
    // Settings: the viewer's preferred currency.
    mutation("changeUserPreferredCurrency") {
        val user = viewer ?: fail("Not signed in")
        user["preferredCurrency"] = (args["input"] as Map<*, *>)["preferredCurrency"]
        mapOf("__typename" to "ChangeUserPreferredCurrencyPayload", "viewer" to user, "errors" to emptyList<Any>())
    }
    // Sign-out: the viewer's access tokens stop naming them; the device is forgotten.
    mutation("invalidateAccessToken") {
        val user = viewer
        store.all("Token").removeIf { it["kind"] == "access" && user != null && store.ref(it["user"]) === user }
        mapOf("__typename" to "InvalidateAccessTokenPayload", "successfullyLoggedOut" to (user != null))
    }
    mutation("removeAndroidDevice") {
        store.all("AndroidDevice").removeIf { it["deviceToken"] == (args["input"] as Map<*, *>)["deviceToken"] }
        mapOf("__typename" to "RemoveAndroidDevicePayload", "viewer" to viewer)
    }
}
