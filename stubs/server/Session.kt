/*
 * The server stand-in's sign-in (see StandInServer.kt), a plain stand-in of the real one: the seed
 * user's e-mail and login code ("loginCode" in seed.json), or the last code sent to that e-mail, get an
 * access token and a refresh token (Token records); later requests carry the access token as
 * `Authorization: Bearer`, which makes that user the `viewer`. Any other code gets the app's own error
 * answer (`errors` in the payload). A code sent to an e-mail that no user has registers a new user of it.
 */
package server

import java.time.OffsetDateTime
import java.util.UUID

val sessionOperations = Operations {
    query("viewer") { viewer }
    mutation("authenticateClientForToken") { mapOf("__typename" to "TokenForAuthenticationPayload", "token" to UUID.randomUUID().toString(), "expiresAt" to inAnHour()) }
    // The code sent to an e-mail (six letters: the app's code field keeps letters only) is kept as a LoginCode record of it;
    // an e-mail that no user has gets the warning that takes the app to sign-up.
    mutation("sendLoginCode") {
        val email = (args["input"] as Map<*, *>)["email"]
        store.add("LoginCode", mapOf("email" to email, "code" to (1..6).map { ('a'..'z').random() }.joinToString("")))
        mapOf("__typename" to "SendLoginCodePayload", "errors" to emptyList<Any>(), "warnings" to if (store.all("Viewer").any { it["email"] == email }) emptyList()
            else listOf(mapOf("__typename" to "LoginCodeWarning", "code" to "NO_MATCHING_USER_FOUND_FOR_EMAIL", "message" to "No user has this e-mail")))
    }
    // isNew: the user has had no token before this sign-in.
    mutation("authenticate") {
        val code = (args["input"] as Map<*, *>)["code"] as Map<*, *>?
        val user = store.all("Viewer").firstOrNull { code != null && it["email"] == code["email"] && (it["loginCode"] == code["code"] || sent(store, code["email"]) == code["code"]) }
        if (user == null) mapOf("__typename" to "AuthenticatePayload", "isNew" to false, "accessToken" to null, "refreshToken" to null,
            "errors" to listOf(mapOf("__typename" to "AuthenticateError", "code" to "INVALID_CODE", "message" to "This code is not valid.")))
        else mapOf("__typename" to "AuthenticatePayload", "isNew" to store.all("Token").none { store.ref(it["user"]) === user }, "errors" to null) + tokens(store, user)
    }
    // Sign-up: the last code sent to the e-mail registers a user of it with the form's names (who agreed to the terms that the
    // sign-in sheet shows, and whose e-mail the code verified) and signs them in; another code gets the payload's error.
    mutation("registerUserUsingCode") {
        val input = args["input"] as Map<*, *>
        if (sent(store, input["email"]) != input["code"]) return@mutation mapOf("__typename" to "RegisterUserUsingCodeResponse", "apiAccessToken" to null, "refreshToken" to null,
            "errors" to listOf(mapOf("__typename" to "RegistrationError", "code" to "INVALID_CODE", "message" to "This code is not valid.")))
        val user = store.add("Viewer", mapOf("id" to "user-${store.all("Viewer").size + 1}", "email" to input["email"], "firstname" to input["firstName"],
            "lastname" to input["lastName"], "hasLocationCountry" to false, "isEmailVerified" to true, "isEmployee" to false,
            "hasAgreedToLatestTermsAndPrivacyPolicy" to true, "successfullySoldCount" to 0))
        user["publicId"] = user["id"]
        tokens(store, user).let { mapOf("__typename" to "RegisterUserUsingCodeResponse", "apiAccessToken" to it["accessToken"], "refreshToken" to it["refreshToken"], "errors" to emptyList<Any>()) }
    }
    mutation("refreshAccessToken") {
        val refresh = store.all("Token").firstOrNull { it["kind"] == "refresh" && it["tokenString"] == (args["input"] as Map<*, *>)["token"] }
            ?: fail("Invalid refresh token")
        tokens(store, store.ref(refresh["user"])!!).let { mapOf("apiAccessToken" to it["accessToken"], "refreshToken" to it["refreshToken"]) }
    }
}

/** The last code sent to [email] (sendLoginCode), if any. */
private fun sent(store: Store, email: Any?): Any? = store.all("LoginCode").lastOrNull { it["email"] == email }?.get("code")

/** Token expiries are Ints in the schema (`expiresAt: Int!`): seconds since the epoch. */
private fun inAnHour() = OffsetDateTime.now().plusHours(1).toEpochSecond().toInt()

/** A new access token and refresh token for [user]. */
internal fun tokens(store: Store, user: Record): Map<String, Any?> = mapOf(
    "accessToken" to store.add("Token", mapOf("kind" to "access", "tokenString" to UUID.randomUUID().toString(), "expiresAt" to inAnHour(), "user" to store.refTo(user))),
    "refreshToken" to store.add("Token", mapOf("kind" to "refresh", "tokenString" to UUID.randomUUID().toString(), "expiresAt" to OffsetDateTime.now().plusDays(30).toEpochSecond().toInt(), "user" to store.refTo(user))),
)
