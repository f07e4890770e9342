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
    // The viewer's id in the app's global-id form (base64 of "Viewer:<id>"), which the app takes apart once signed in
    // (UserManagerImpl, ID.extractUUID).
    field("Viewer", "id") { java.util.Base64.getEncoder().encodeToString("Viewer:${parent["id"]}".toByteArray()) }
    // Settings: the currencies prices can be shown in (the preferred-currency page, PreferredCurrencyManager) and
    // those a user can pick (the currency selector's supported list), from the Currency records.
    query("exchangeableCurrencies") { store.all("Currency").map { it["code"] } }
    query("supportedCurrencies") {
        mapOf("__typename" to "SupportedCurrencies", "supportedCurrencies" to store.all("Currency").filter { it["supported"] == true }.map { it["code"] })
    }
    // The Following page: the artists followed (the viewer's `favoriteArtists`, which followArtist/unfollowArtist in Events.kt keep; the app selects the
    // connection through a fragment on ArtistConnection, so it is built here, paged by first/after) and the artists
    // recommended, most followed first. The venues followed are the viewer's own `favoriteLocations` list.
    field("Viewer", "followedArtists") {
        val followed = (parent["favoriteArtists"] as List<*>?).orEmpty().mapNotNull(store::ref)
        val start = (args["after"] as String?)?.toIntOrNull()?.plus(1) ?: 0
        val page = followed.drop(start).take((args["first"] as Number?)?.toInt() ?: followed.size)
        mapOf("__typename" to "ArtistConnection", "edges" to page.map { mapOf("__typename" to "ArtistEdge", "node" to it) },
            "pageInfo" to mapOf("__typename" to "PageInfo", "hasNextPage" to (start + page.size < followed.size),
                "endCursor" to if (page.isEmpty()) null else "${start + page.size - 1}"))
    }
    query("recommendedArtists") { store.all("Artist").sortedByDescending { (it["followerCount"] as Number?)?.toInt() ?: 0 } }
    // Settings: the viewer's preferred currency.
    mutation("changeUserPreferredCurrency") {
        val user = viewer ?: fail("Not signed in")
        user["preferredCurrency"] = (args["input"] as Map<*, *>)["preferredCurrency"]
        mapOf("__typename" to "ChangeUserPreferredCurrencyPayload", "viewer" to user, "errors" to emptyList<Any>())
    }
    // The country page (CountryVerificationActivity): the viewer's country, which their details then read.
    mutation("changeUserCountry") {
        val user = viewer ?: fail("Not signed in")
        user["locationCountryCode"] = (args["input"] as Map<*, *>)["countryCode"]
        user["hasLocationCountry"] = true
        mapOf("__typename" to "ChangeUserCountryPayload", "viewer" to user)
    }
    // Phone verification: a new number is the viewer's, not verified; the code sent to it (six digits) is kept as a
    // PhoneVerificationCode record of the viewer; the last code sent to the viewer's number verifies it, another one
    // gets the payload's error (the viewer stays unverified).
    mutation("changeUserPhone") {
        val user = viewer ?: fail("Not signed in")
        user["phoneNumber"] = (args["input"] as Map<*, *>)["phoneNumber"]
        user["isPhoneVerified"] = false
        mapOf("__typename" to "ChangeUserPhonePayload", "viewer" to user)
    }
    mutation("sendUserPhoneVerificationCode") {
        val user = viewer ?: fail("Not signed in")
        val number = user["phoneNumber"] ?: return@mutation mapOf("__typename" to "SendUserPhoneVerificationCodePayload", "viewer" to null,
            "errors" to listOf(mapOf("__typename" to "Error", "code" to "PHONE_NUMBER_MISSING", "message" to "No phone number to send a code to")))
        store.add("PhoneVerificationCode", mapOf("user" to store.refTo(user), "phoneNumber" to number, "code" to "%06d".format(java.util.Random().nextInt(1_000_000))))
        mapOf("__typename" to "SendUserPhoneVerificationCodePayload", "viewer" to user, "errors" to emptyList<Any>())
    }
    mutation("verifyUserPhone") {
        val user = viewer ?: fail("Not signed in")
        val sent = store.all("PhoneVerificationCode").lastOrNull { store.ref(it["user"]) === user && it["phoneNumber"] == user["phoneNumber"] }
        val right = sent != null && sent["code"] == (args["input"] as Map<*, *>)["code"]
        if (right) user["isPhoneVerified"] = true
        mapOf("__typename" to "VerifyUserPhonePayload", "viewer" to user,
            "errors" to if (right) emptyList() else listOf(mapOf("__typename" to "Error", "code" to "INVALID_VERIFICATION_CODE", "message" to "This code is not valid")))
    }
    // Sign-out: the viewer's access tokens stop naming them; the device is forgotten.
    mutation("invalidateAccessToken") {
        val user = viewer
        store.all("Token").removeIf { it["kind"] == "access" && user != null && store.ref(it["user"]) === user }
        mapOf("__typename" to "InvalidateAccessTokenPayload", "successfullyLoggedOut" to (user != null))
    }
    // Remove account: the viewer may ask once; the request is kept as a UserRemovalRequest record of the viewer.
    field("Viewer", "canRequestUserAccountRemoval") {
        val asked = store.all("UserRemovalRequest").any { store.ref(it["user"]) === parent }
        mapOf("__typename" to "CanRequestUserAccountRemovalPayload",
            "errors" to if (asked) listOf(mapOf("__typename" to "Error", "message" to "Account removal already requested")) else emptyList())
    }
    mutation("requestUserAccountRemoval") {
        val user = viewer ?: fail("Not signed in")
        val input = args["input"] as Map<*, *>
        store.add("UserRemovalRequest", mapOf("user" to store.refTo(user), "reason" to input["reason"], "description" to input["description"]))
        mapOf("__typename" to "RequestUserRemovalResponse", "deleted" to true, "errors" to emptyList<Any>())
    }
    // The ticket help sheet's start-case button: a case of the viewer about the ticket, or about their tickets of the
    // event whose ticket group the sheet shows (its id is the event's), with the seller of the listing they were bought
    // from (a ticket record's `boughtFrom`), as Social.kt's startCase keeps it; none of the viewer's, or none that a
    // seller sold (an imported one), gets the payload's error.
    mutation("startCaseFromTicket") {
        val me = viewer ?: fail("Not signed in")
        val id = (args["input"] as Map<*, *>)["ticketId"]
        val mine = store.all("Ticket").filter { store.ref(it["owner"]) === me && (it["id"] == id || store.ref(it["event"])?.get("id") == id) }
        val listing = mine.firstNotNullOfOrNull { store.ref(it["boughtFrom"]) }
        if (listing == null) {
            return@mutation mapOf("__typename" to "StartCaseFromTicketPayload", "case" to null,
                "errors" to listOf(mapOf("__typename" to "Error", "message" to if (mine.isEmpty()) "Ticket not found" else "No seller sold this ticket")))
        }
        val tickets = mine.filter { store.ref(it["boughtFrom"]) === listing }
        val case = addCase(me, listing, listing["hash"] ?: listing["id"], tickets.first()["event"], tickets.map(store::refTo))
        mapOf("__typename" to "StartCaseFromTicketPayload", "case" to case, "errors" to emptyList<Any>())
    }
    // The About page's feedback form: each message is kept as a UserFeedback record (of the viewer, when signed in).
    mutation("giveUserFeedback") {
        val input = args["input"] as Map<*, *>
        store.add("UserFeedback", mapOf("user" to viewer?.let(store::refTo), "message" to input["message"], "rating" to input["rating"],
            "url" to input["url"], "email" to input["email"], "name" to input["name"]))
        mapOf("__typename" to "GiveUserFeedbackPayload", "errors" to emptyList<Any>())
    }
    // The avatar page (UploadAndSetAvatarImpl): the picked image, posted as a multipart form to /upload/avatar, is kept as an
    // AvatarUpload record of the viewer (its file name and content) and answered with its small and large URLs, which name the
    // record; changeUserAvatar makes the viewer's upload of those URLs their `avatar` (GetUser's Viewer.avatar) and `avatarBig`.
    rest("/upload/avatar") { body ->
        val user = viewer ?: fail("Not signed in")
        val file = multipart(body).firstOrNull { it["name"] == "file" && it["filename"] != null } ?: fail("No file")
        val upload = store.add("AvatarUpload", mapOf("owner" to store.refTo(user), "name" to file["filename"], "content" to file["value"]))
        mapOf("small" to "https://api.tradewave.example/avatars/${upload["id"]}/small.jpeg", "large" to "https://api.tradewave.example/avatars/${upload["id"]}/large.jpeg")
    }
    mutation("changeUserAvatar") {
        val user = viewer ?: fail("Not signed in")
        val input = args["input"] as Map<*, *>
        val upload = store.all("AvatarUpload").firstOrNull { store.ref(it["owner"]) === user && input["smallAvatarUrl"] == "https://api.tradewave.example/avatars/${it["id"]}/small.jpeg" }
        if (upload != null) {
            user["avatar"] = input["smallAvatarUrl"]
            user["avatarBig"] = input["largeAvatarUrl"]
        }
        mapOf("__typename" to "ChangeUserAvatarPayload", "errors" to if (upload != null) emptyList() else listOf(mapOf("__typename" to "Error", "message" to "No avatar uploaded at ${input["smallAvatarUrl"]}")))
    }
    // A user's event calendar (the user/<public id>/events-calendar link, GetUserCalendar): the user of that public id and
    // the events they favourited (their `favoriteEvents`).
    query("favoritedEventsFromUser") {
        val user = store.all("Viewer").firstOrNull { it["publicId"] == args["id"] } ?: fail("No user ${args["id"]}")
        mapOf("__typename" to "FavoritedEventsFromUser", "user" to user, "events" to (user["favoriteEvents"] as List<*>?).orEmpty())
    }
    // Terms and privacy: the page of that slug (ContentPage records), and the viewer's agreement, which GetTermsAgreed reads.
    query("pageBySlug") { store.all("ContentPage").firstOrNull { it["slug"] == args["slug"] } }
    mutation("agreeWithTermsAndPrivacyPolicy") {
        val user = viewer ?: fail("Not signed in")
        user["hasAgreedToLatestTermsAndPrivacyPolicy"] = true
        mapOf("__typename" to "AgreeWithTermsAndPrivacyPolicyPayload", "errors" to emptyList<Any>())
    }
    // The seller-details page: the fields a seller of that country gives (GalsaVikAccountFields records), filled with the
    // viewer's saved values for that country; saving keeps them as the viewer's `galsaVikAccount` (a blank field is refused).
    fun Call.sellerFields(country: Any?): List<Map<String, Any?>>? {
        val saved = (viewer?.get("galsaVikAccount") as Map<*, *>?)?.takeIf { it["countryCode"] == country }?.get("identityFields") as List<*>?
        return store.all("GalsaVikAccountFields").firstOrNull { it["countryCode"] == country }?.let { it["fields"] as List<*> }?.map { field ->
            val name = (field as Map<*, *>)["name"]
            field.mapKeys { it.key as String } + mapOf("__typename" to "IdentityField",
                "value" to saved?.map { it as Map<*, *> }?.firstOrNull { it["name"] == name }?.get("value"))
        }
    }
    query("requiredGalsaVikAccountFields") {
        val country = (args["input"] as Map<*, *>)["countryCode"]
        val fields = sellerFields(country)
        mapOf("__typename" to "RequiredGalsaVikAccountFieldsResponse", "identityFields" to fields.orEmpty(),
            "errors" to if (fields == null) listOf(mapOf("__typename" to "Error", "code" to "UNSUPPORTED_COUNTRY", "message" to "Selling from $country is not supported", "field" to null)) else emptyList())
    }
    mutation("saveGalsaVikAccount") {
        val user = viewer ?: fail("Not signed in")
        val input = args["input"] as Map<*, *>
        val given = (input["identityFields"] as List<*>).associate { (it as Map<*, *>)["name"] to it["value"] as String? }
        val fields = sellerFields(input["countryCode"]).orEmpty().map { it + ("value" to given[it["name"]]) }
        val errors = fields.filter { (it["value"] as String?).isNullOrBlank() }
            .map { mapOf("__typename" to "Error", "code" to "REQUIRED", "field" to it["name"], "message" to "${it["label"]} is required") }
        if (errors.isEmpty()) user["galsaVikAccount"] = mapOf("__typename" to "GalsaVikAccount", "countryCode" to input["countryCode"], "identityFields" to fields)
        mapOf("__typename" to "SaveGalsaVikAccountResponse", "errors" to errors)
    }
    // The bank details page: the payout form of a country (PayoutMethodForm records), its fields filled with the viewer's
    // saved payout method of that country; saving keeps it as the viewer's `selectedPayoutMethod` (a blank field, or a
    // bank_account that is no valid IBAN of that country, is refused with the field's error).
    field("Viewer", "payoutMethodCountryCode") {
        (parent["selectedPayoutMethod"] as Map<*, *>?)?.get("countryCode") ?: parent["locationCountryCode"]
    }
    fun Call.payoutForm(country: Any?): Map<String, Any?>? {
        val saved = (viewer?.get("selectedPayoutMethod") as Map<*, *>?)?.takeIf { it["countryCode"] == country }?.get("fields") as List<*>?
        val form = store.all("PayoutMethodForm").firstOrNull { it["countryCode"] == country } ?: return null
        return mapOf("__typename" to "PayoutMethod", "name" to form["name"], "fields" to (form["fields"] as List<*>).map { field ->
            val name = (field as Map<*, *>)["name"]
            field.mapKeys { it.key as String } + mapOf("__typename" to "PayoutMethodField",
                "value" to saved?.map { it as Map<*, *> }?.firstOrNull { it["name"] == name }?.get("value"))
        })
    }
    query("supportedPayoutMethods") { listOfNotNull(payoutForm(args["countryCode"])) }
    mutation("savePayoutMethod") {
        val user = viewer ?: fail("Not signed in")
        val input = args["input"] as Map<*, *>
        val country = input["countryCode"] as String
        val given = (input["payoutMethodFields"] as List<*>).associate { (it as Map<*, *>)["name"] to it["value"] as String? }
        val form = payoutForm(country) ?: return@mutation mapOf("__typename" to "SavePayoutMethodResponse", "errors" to listOf(mapOf("__typename" to "SavePayoutMethodError",
            "field" to null, "code" to "UNSUPPORTED_COUNTRY", "message" to "Payouts to $country are not supported")))
        val fields = (form["fields"] as List<*>).map { it as Map<*, *> }
        val errors = fields.mapNotNull { field ->
            val value = given[field["name"]]
            val error = when {
                value.isNullOrBlank() -> "REQUIRED" to "${field["label"]} is required"
                field["name"] == "bank_account" && !isIban(value, country) -> "INVALID" to "${field["label"]} is not a valid IBAN of $country"
                else -> return@mapNotNull null
            }
            mapOf("__typename" to "SavePayoutMethodError", "field" to field["name"], "code" to error.first, "message" to error.second)
        }
        if (errors.isEmpty()) user["selectedPayoutMethod"] = mapOf("__typename" to "PayoutMethod", "countryCode" to country,
            "fields" to fields.map { mapOf("__typename" to "PayoutMethodField", "name" to it["name"], "value" to given[it["name"]]) })
        mapOf("__typename" to "SavePayoutMethodResponse", "errors" to errors)
    }
    // The profile's data export: the request is kept as a UserDataExport record of the viewer (the e-mail the server
    // sends links its download, profile/export/download/<id>); the download answers its user's data as a JSON file,
    // to that user only.
    mutation("requestUserDataExport") {
        val user = viewer ?: fail("Not signed in")
        store.add("UserDataExport", mapOf("id" to java.util.UUID.randomUUID().toString(), "user" to store.refTo(user)))
        mapOf("__typename" to "UserDataExportResponse", "successfullyRequested" to true)
    }
    rest("/profile/export/download/") {
        val export = store.get("UserDataExport", (args["path"] as String).substringAfterLast("/"))
        val user = store.ref(export?.get("user"))?.takeIf { it === viewer } ?: return@rest null
        Attachment("export.json", mapOf("user" to user.filterKeys { it != "loginCode" && it != "__typename" },
            "tickets" to store.all("Ticket").filter { store.ref(it["owner"]) === user }.map { it["id"] }))
    }
    // Push registration (DeviceManagerImpl, once signed in with a push token): the device's name, version and token are kept as an
    // AndroidDevice record of the viewer, one record a token (a token registered again updates its record); sign-out removes it.
    mutation("registerAndroidDevice") {
        val user = viewer ?: fail("Not signed in")
        val input = args["input"] as Map<*, *>
        val fields = mapOf("user" to store.refTo(user), "deviceName" to input["deviceName"], "deviceVersion" to input["deviceVersion"], "deviceToken" to input["deviceToken"])
        store.all("AndroidDevice").firstOrNull { it["deviceToken"] == input["deviceToken"] }?.putAll(fields) ?: store.add("AndroidDevice", fields)
        mapOf("__typename" to "RegisterAndroidDevicePayload", "viewer" to user)
    }
    mutation("removeAndroidDevice") {
        store.all("AndroidDevice").removeIf { it["deviceToken"] == (args["input"] as Map<*, *>)["deviceToken"] }
        mapOf("__typename" to "RemoveAndroidDevicePayload", "viewer" to viewer)
    }
}

/** An IBAN of [country]: its letters and digits (spaces aside) start with the country's code, and its check digits hold (mod 97). */
private fun isIban(value: String, country: String): Boolean {
    val iban = value.replace(" ", "").uppercase()
    if (!iban.startsWith(country) || iban.length < 15 || !iban.all(Char::isLetterOrDigit)) return false
    val digits = (iban.drop(4) + iban.take(4)).map { if (it.isDigit()) "$it" else "${it - 'A' + 10}" }.joinToString("")
    return java.math.BigInteger(digits).mod(java.math.BigInteger.valueOf(97)).toInt() == 1
}
