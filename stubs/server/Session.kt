/*
 * The server stand-in's sign-in (see StandInServer.kt), a plain stand-in of the real one: the seed
 * user's e-mail and login code ("loginCode" in seed.json) get an access token and a refresh token
 * (Token records); later requests carry the access token as `Authorization: Bearer`, which makes
 * that user the `viewer`. Any other code gets the app's own error answer (`errors` in the payload).
 */
package server

import java.time.OffsetDateTime
import java.util.UUID

val sessionOperations = Operations {
    query("viewer") { viewer }
    mutation("authenticateClientForToken") { mapOf("__typename" to "TokenForAuthenticationPayload", "token" to UUID.randomUUID().toString(), "expiresAt" to inAnHour()) }
    mutation("sendLoginCode") { mapOf("__typename" to "SendLoginCodePayload", "errors" to emptyList<Any>(), "warnings" to emptyList<Any>()) }
    mutation("authenticate") {
        val code = (args["input"] as Map<*, *>)["code"] as Map<*, *>?
        val user = store.all("Viewer").firstOrNull { code != null && it["email"] == code["email"] && it["loginCode"] == code["code"] }
        if (user == null) mapOf("__typename" to "AuthenticatePayload", "isNew" to false, "accessToken" to null, "refreshToken" to null,
            "errors" to listOf(mapOf("__typename" to "AuthenticateError", "code" to "INVALID_CODE", "message" to "This code is not valid.")))
        else mapOf("__typename" to "AuthenticatePayload", "isNew" to false, "errors" to null) + tokens(store, user)
    }
    mutation("refreshAccessToken") {
        val refresh = store.all("Token").firstOrNull { it["kind"] == "refresh" && it["tokenString"] == (args["input"] as Map<*, *>)["token"] }
            ?: fail("Invalid refresh token")
        tokens(store, store.ref(refresh["user"])!!).let { mapOf("apiAccessToken" to it["accessToken"], "refreshToken" to it["refreshToken"]) }
    }
}

/** The app reads a token's expiresAt as an Int: the time in seconds since the epoch. */
private fun inAnHour() = OffsetDateTime.now().plusHours(1).toEpochSecond().toInt()

/** A new access token and refresh token for [user]. */
internal fun tokens(store: Store, user: Record): Map<String, Any?> = mapOf(
    "accessToken" to store.add("Token", mapOf("kind" to "access", "tokenString" to UUID.randomUUID().toString(), "expiresAt" to inAnHour(), "user" to store.refTo(user))),
    "refreshToken" to store.add("Token", mapOf("kind" to "refresh", "tokenString" to UUID.randomUUID().toString(), "expiresAt" to OffsetDateTime.now().plusDays(30).toEpochSecond().toInt(), "user" to store.refTo(user))),
)
