/*
 * The server stand-in's operations of the social part (see StandInServer.kt): the signed-in user's
 * conversations (cases), open ones (every status but CLOSED) or closed ones (a case by id is the
 * core's `node`: seed-social.json gives the seed's conversation the schema's type, Case); a message
 * sent in a case (stored on it, so a later query shows it), a case marked read, solved (its reason a message), set on hold,
 * closed, with assistance asked for or its seller reported; and what a case reads of its users and tickets: a user's
 * display name and avatar, whether the user is the viewer, an event type's end date
 * (its title, start and isOngoing are the sell part's); the notification settings' consents and their change;
 * the new-event page's duplicate check and its created event; the viewer's social profile (SocialProfile records in
 * seed-social.json), its follows, artists and events, received follow requests and follow suggestions; a shared
 * link's sender; a case started from a purchase's link; the discover-artists page's artists; follows and follow
 * requests between social profiles (follow, unfollow, accept, deny); the privacy settings' changes; another user's
 * profile by its username (the core's `node`), its report, block and unblock.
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
        addMessage(viewersCase(input["caseId"]), input["message"], (input["attachments"] as List<*>?).orEmpty())
        mapOf("__typename" to "CreateCaseMessagePayload", "errors" to emptyList<Any>())
    }
    // The resolve sheet: the case is solved (by its buyer, or by its seller) with the reason as the user's message.
    mutation("markCaseSolved") {
        val input = args["input"] as Map<*, *>
        val case = viewersCase(input["id"])
        if (case["status"] == "CLOSED") fail("The case is closed")
        case["status"] = if (isBuyer(case)) "SOLUTION_FOUND" else "SOLUTION_FOUND_BY_SELLER"
        addMessage(case, input["message"], emptyList<Any>())
        mapOf("__typename" to "CaseSolvedPayload", "errors" to emptyList<Any>())
    }
    // The snooze sheet: the case is on hold until the period's end, and can't be set on hold again until then.
    mutation("setCaseOnHold") {
        val input = args["input"] as Map<*, *>
        val case = viewersCase(input["caseId"])
        if (case["canBeSetOnHold"] != true) fail("The case can't be set on hold")
        val now = OffsetDateTime.now()
        case["onHoldUntil"] = when (input["caseOnHoldUntil"]) {
            "ONE_WEEK" -> now.plusWeeks(1); "TWO_WEEKS" -> now.plusWeeks(2); "ONE_MONTH" -> now.plusMonths(1)
            else -> fail("Unknown period ${input["caseOnHoldUntil"]}")
        }.toString()
        case["canBeSetOnHold"] = false
        mapOf("__typename" to "SetCaseOnHoldPayload", "errors" to emptyList<Any>())
    }
    // The case dialog's confirmed actions: the buyer closes the case; asks support to join it (its status becomes
    // ASSISTANCE_NEEDED); reports its seller (kept as a SellerReport record; the case then offers no report).
    mutation("closeCase") {
        val case = viewersCase((args["input"] as Map<*, *>)["caseId"])
        if (!isBuyer(case) || case["caseCanBeClosed"] != true || case["status"] == "CLOSED") fail("The case can't be closed")
        case["status"] = "CLOSED"
        case["caseCanBeClosed"] = false
        mapOf("__typename" to "CloseCasePayload", "errors" to emptyList<Any>())
    }
    mutation("requestCaseAssistance") {
        val case = viewersCase((args["input"] as Map<*, *>)["conversationId"])
        if (case["status"] !in listOf("STARTED", "SOLUTION_FOUND_BY_SELLER")) fail("Assistance can't be requested for this case")
        case["status"] = "ASSISTANCE_NEEDED"
        mapOf("__typename" to "CaseRequestAssistancePayload", "errors" to emptyList<Any>())
    }
    mutation("reportSellerCase") {
        val case = viewersCase((args["input"] as Map<*, *>)["caseId"])
        if (!isBuyer(case) || case["canReportSeller"] != true) fail("The seller can't be reported")
        store.add("SellerReport", mapOf("case" to store.refTo(case), "seller" to case["seller"], "user" to store.refTo(viewer!!)))
        case["canReportSeller"] = false
        mapOf("__typename" to "ReportSellerCasePayload", "errors" to emptyList<Any>())
    }
    mutation("markCaseAsRead") {
        val case = viewersCase((args["input"] as Map<*, *>)["caseId"])
        case["messages"] = (case["messages"] as List<*>?).orEmpty().map { (it as Map<*, *>) + ("read" to true) }
        mapOf("__typename" to "MarkCaseAsReadPayload", "errors" to emptyList<Any>())
    }
    // The notification settings page: the user's consents (UserConsent records linked to the user), one a
    // consent type and channel; a change sets the given ones and answers them, so a later query shows it. A consent the
    // user has no record of yet (a new user's, which the sign-up form sends) is added, titled as that type's others are.
    field("Viewer", "communicationPreferences") { store.all("UserConsent").filter { it["user"] == store.refTo(parent) } }
    mutation("changeCommunicationPreferences") {
        val me = store.refTo(viewer ?: fail("Not signed in"))
        val consents = (args["input"] as List<*>).map { input ->
            input as Map<*, *>
            store.all("UserConsent").firstOrNull { it["user"] == me && it["type"] == input["consentType"] && it["channel"] == input["channel"] }
                ?.apply { this["hasGivenConsent"] = input["hasGivenConsent"]; this["updatedAt"] = OffsetDateTime.now().toString() }
                ?: store.all("UserConsent").firstOrNull { it["type"] == input["consentType"] }.let { same ->
                    store.add("UserConsent", mapOf("user" to me, "type" to input["consentType"], "channel" to input["channel"],
                        "title" to (same?.get("title") ?: (input["consentType"] as String).lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }),
                        "description" to (same?.get("description") ?: ""), "hasGivenConsent" to input["hasGivenConsent"], "updatedAt" to OffsetDateTime.now().toString()))
                }
        }
        mapOf("__typename" to "ChangeCommunicationPreferencesPayload", "consents" to consents, "errors" to emptyList<Any>())
    }
    // The new-event page: events like the one to add (a name holding the title's or held by it, on the same day), strict
    // when one has the title, the day and the venue; a created event is stored (at its venue, in the venue's country).
    query("checkForDuplicateEvents") {
        val title = (args["eventTitle"] as String).trim()
        val day = OffsetDateTime.parse(args["startDate"] as String).toLocalDate()
        val venue = args["locationId"]?.let { store.get("Location", it) }
        val similar = store.all("Event").filter { event ->
            val name = event["name"] as String? ?: ""
            (name.contains(title, ignoreCase = true) || title.contains(name, ignoreCase = true)) &&
                OffsetDateTime.parse(event["startDate"] as String).toLocalDate() == day
        }
        mapOf("__typename" to "DuplicateEvents", "events" to similar.take((args["first"] as Number?)?.toInt() ?: similar.size),
            "hasStrictMatch" to similar.any { it["name"].toString().equals(title, ignoreCase = true) && (venue == null || store.ref(it["location"]) == venue) })
    }
    mutation("createEvent") {
        val input = args["input"] as Map<*, *>
        val venue = input["locationId"]?.let { store.get("Location", it) ?: fail("Unknown venue") }
        val event = store.add("Event", mapOf("id" to "so-ev-${store.all("Event").size + 1}", "name" to input["title"],
            "location" to venue?.let { store.refTo(it) }, "country" to (input["country"]?.let { "@Country:$it" } ?: store.ref(venue?.get("city"))?.get("country")),
            "startDate" to input["startDate"], "endDate" to (input["endDate"] ?: input["startDate"]), "isStartTimeUnknown" to false,
            "timeZone" to "UTC", "hasOngoingEventType" to false, "availableEntranceTicketsCount" to 0, "status" to "ACTIVE",
            "favorites" to mapOf("summary" to null), "artists" to emptyList<Any>(), "eventTypes" to emptyList<Any>()))
        mapOf("__typename" to "CreateEventPayload", "event" to event)
    }
    // The social profile page (SocialActivity): the signed-in user's social profile (a SocialProfile record of the
    // user), its follows, followed artists and events by RSVP, the follow requests it received, and whom to follow.
    field("Viewer", "social") {
        store.all("SocialProfile").firstOrNull { it["user"] == store.refTo(parent) }?.let { profile ->
            val outgoing = store.all("SocialProfile").flatMap { other -> requests(other).filter { it["profile"] == store.refTo(profile) }.map { mapOf("profile" to store.refTo(other), "createdAt" to it["createdAt"]) } }
            mapOf("__typename" to "SocialViewer", "username" to profile["username"], "profile" to profile,
                "allowDiscoveryByPhoneNumber" to (profile["allowDiscoveryByPhoneNumber"] ?: false),
                "autoAcceptFollowRequestsFromFollowing" to (profile["autoAcceptFollowRequestsFromFollowing"] ?: false),
                "incomingFollowRequests" to followRequests(requests(profile)), "outgoingFollowRequests" to followRequests(outgoing))
        }
    }
    field("Viewer", "followSuggestions") {
        val mine = viewersProfile()
        store.all("SocialProfile").filter { it != mine && store.refTo(it) !in (mine?.get("following") as List<*>?).orEmpty() }
    }
    // The sender sheet (SocialSenderBottomSheetActivity): the user whose shared link carried that sender code.
    query("trackableSender") { store.all("TrackableSender").firstOrNull { it["sender"] == args["sender"] } }
    // A signed-in viewer opened a link that carried that sender code (SocialSenderStore submits it once signed in).
    mutation("trackableUrlOpened") {
        val opener = viewer ?: fail("Not signed in")
        store.add("TrackableUrlOpen", mapOf("sender" to args["sender"], "user" to store.refTo(opener)))
        mapOf("__typename" to "TrackableUrlOpenedPayload", "errors" to emptyList<Any>())
    }
    field("TrackableSender", "isViewer") { viewer != null && parent["user"] == store.refTo(viewer) }
    field("TrackableSender", "isInvitedByViewer") { viewer != null && parent["invitedBy"] == store.refTo(viewer) }
    field("SocialProfile", "events") {
        (parent["events"] as List<*>?).orEmpty().map { it as Map<*, *> }.filter { it["rsvpStatus"] == args["rsvpStatus"] }.map { it["event"] }
    }
    field("SocialProfile", "isViewer") { viewer != null && parent["user"] == store.refTo(viewer) }
    field("SocialProfile", "isFollowedByViewer") { store.refTo(parent) in (viewersProfile()?.get("following") as List<*>?).orEmpty() }
    field("SocialProfile", "isFollowingViewer") { viewersProfile()?.let { store.refTo(it) } in (parent["following"] as List<*>?).orEmpty() }
    field("SocialProfile", "followRequestSentByViewer") { requests(parent).any { it["profile"] == viewersProfile()?.let(store::refTo) } }
    field("SocialProfile", "followRequestSentToViewer") { viewersProfile()?.let { me -> requests(me).any { it["profile"] == store.refTo(parent) } } ?: false }
    // Another user's profile page: its report (a ContentReport record of the viewer naming the reported profile) and
    // report-and-block; block and unblock change whom the viewer's profile has blocked, which both profiles' flags read.
    mutation("report") {
        val input = args["input"] as Map<*, *>
        val content = store.node(input["id"]) ?: fail("Nothing to report")
        store.add("ContentReport", mapOf("content" to store.refTo(content), "reason" to input["reason"], "user" to viewer?.let(store::refTo)))
        mapOf("__typename" to "ReportContentPayload", "errors" to emptyList<Any>())
    }
    for ((name, block) in listOf("blockUser" to true, "unblockUser" to false)) {
        mutation(name) {
            val me = viewersProfile() ?: fail("No social profile")
            val other = store.profileOfUsername((args["input"] as Map<*, *>)["id"]) ?: fail("No such user")
            val blocked = (me["blocked"] as List<*>?).orEmpty() - store.refTo(other)
            me["blocked"] = if (block) blocked + store.refTo(other) else blocked
            mapOf("__typename" to "${name.replaceFirstChar(Char::uppercase)}Payload", "errors" to emptyList<Any>())
        }
    }
    field("SocialProfile", "isBlockedByViewer") { store.refTo(parent) in (viewersProfile()?.get("blocked") as List<*>?).orEmpty() }
    field("SocialProfile", "hasBlockedViewer") { viewersProfile()?.let(store::refTo) in (parent["blocked"] as List<*>?).orEmpty() }
    // The privacy settings page's save: each visibility level given (lastName, biography, events, artists, genres), then
    // discovery by phone number and auto-accepting follow requests, are the viewer's profile's; each answers the viewer.
    mutation("changeSocialPrivacy") {
        val me = viewersProfile() ?: fail("No social profile")
        val input = args["input"] as Map<*, *>
        me["privacy"] = (me["privacy"] as Map<*, *>).mapValues { (part, privacy) ->
            (privacy as Map<*, *>).toMutableMap().apply { this["level"] = input["${part}PrivacyLevel"] ?: privacy["level"] }
        }
        mapOf("__typename" to "ChangeSocialPrivacyPayload", "errors" to emptyList<Any>(), "viewer" to viewer)
    }
    for ((name, setting) in listOf("changeDiscoveryByPhoneNumber" to "allowDiscoveryByPhoneNumber",
        "changeAutoAcceptFollowRequestsFromFollowing" to "autoAcceptFollowRequestsFromFollowing")) {
        mutation(name) {
            (viewersProfile() ?: fail("No social profile"))[setting] = args["enabled"]
            mapOf("__typename" to "${name.replaceFirstChar(Char::uppercase)}Payload", "errors" to emptyList<Any>(), "viewer" to viewer)
        }
    }
    // Follows between social profiles (the follow suggestions' button, the follow requests page): a follow puts the
    // viewer's profile among the other's followers and the other in the viewer's following; a follow request is an
    // entry of the asked profile's incomingFollowRequests, which accepting turns into a follow and denying drops.
    mutation("followUser") { followChange("FollowUserPayload") { me, other -> follow(me, other) } }
    mutation("unfollowUser") { followChange("UnfollowUserPayload") { me, other -> unfollow(me, other) } }
    mutation("acceptFollowUserRequest") {
        followChange("AcceptFollowUserRequestPayload") { me, other -> if (dropRequest(from = other, to = me)) follow(other, me) else fail("No follow request of ${other["username"]}") }
    }
    mutation("denyFollowUserRequest") {
        followChange("DenyFollowUserRequestPayload") { me, other -> if (!dropRequest(from = other, to = me)) fail("No follow request of ${other["username"]}") }
    }
    field("Viewer", "isViewer") { viewer != null && parent["id"] == viewer["id"] }
    field("Viewer", "name") { parent["name"] ?: listOfNotNull(parent["firstname"], parent["lastname"]).joinToString(" ") }
    field("Viewer", "avatarUrl") { parent["avatarUrl"] ?: parent["avatar"] ?: "" }
    // The conversation graph's start page (a start-case/<listing>/<hash> link): the signed-in user's case about that purchase
    // (its hash), started with the listing's seller when there is none yet: about the listing's event, its tickets and its price
    // (the store holds no fees), in both users' conversations.
    mutation("startCase") {
        val input = args["input"] as Map<*, *>
        val me = viewer ?: fail("Not signed in")
        val listing = store.get("Listing", input["listingId"]) ?: fail("Listing not found")
        val eventType = store.ref(listing["eventType"]) ?: fail("The listing has no event type")
        val now = OffsetDateTime.now().toString()
        val case = store.all("Conversation").firstOrNull { it["hash"] == input["hash"] && it["buyer"] == store.refTo(me) }
            ?: addCase(me, listing, input["hash"], eventType["event"], List(((listing["numberOfTickets"] as Number?)?.toInt() ?: 1)) {
                    mapOf("event" to eventType["event"], "eventType" to listing["eventType"], "barcodes" to emptyList<Any>(), "boughtAt" to now, "dateRange" to null)
                })
        mapOf("__typename" to "StartCasePayload", "case" to case, "errors" to emptyList<Any>())
    }
    // A case's other party, as its list row shows it: its seller for its buyer, else its buyer.
    field("Case", "otherUser") { store.ref(if (parent["buyer"] == viewer?.let(store::refTo)) parent["seller"] else parent["buyer"]) }
    // The discover-artists page (GetNorveNia): artist blocks of the store's artists (those of the genre asked for, when one
    // is), as artistLand's connection of feed blocks; a block's artists are read with artists(first: 10), so each block holds
    // as many and none is left out. Follows are Events.kt's followArtist/unfollowArtist.
    query("artistLand") {
        val artists = store.all("Artist").filter { artist -> args["genre"] == null || (artist["genres"] as List<*>?).orEmpty().any { store.ref(it)?.get("id") == args["genre"] } }
        val blocks = artists.chunked(10).mapIndexed { i, chunk -> mapOf("__typename" to "ArtistBlock", "id" to "artist-land-${i + 1}", "name" to "artists", "title" to "Artists to discover",
            "subtitle" to null, "layout" to "CAROUSEL", "status" to "ACTIVE", "expandContentUrl" to null, "shouldExpandContent" to false, "artists" to chunk) }
        connection(blocks, args, "ArtistLandConnection", "ArtistLandEdge")
    }
}

/** Adds the signed-in user's message [text] to [case], as its buyer or seller. */
private fun Call.addMessage(case: Record, text: Any?, attachments: List<*>) {
    val messages = (case["messages"] as List<*>?).orEmpty()
    case["messages"] = messages + mapOf(
        "__typename" to "UserMessage", "id" to "${case["id"]}-msg-${messages.size + 1}", "text" to text,
        "createdAt" to OffsetDateTime.now().toString(), "read" to true, "user" to store.refTo(viewer!!),
        "role" to if (isBuyer(case)) "BUYER" else "SELLER", "attachments" to attachments)
}

private fun Call.isBuyer(case: Record) = store.ref(case["buyer"])?.get("id") == viewer?.get("id")

/**
 * A new case of [buyer] with the seller of [listing], about [event] and [tickets] at the listing's price (the store holds no
 * fees), in both users' conversations (startCase, and Account.kt's startCaseFromTicket).
 */
internal fun Call.addCase(buyer: Record, listing: Record, hash: Any?, event: Any?, tickets: List<*>): Record {
    val now = OffsetDateTime.now().toString()
    val price = (listing["price"] as Map<*, *>? ?: fail("The listing has no price")) + ("__typename" to "Money")
    return store.add("Conversation", mapOf("hash" to hash, "status" to "STARTED", "buyer" to store.refTo(buyer), "seller" to listing["seller"],
        "event" to event, "isRelatedToTalriTroTickets" to false, "canReportSeller" to true, "caseCanBeClosed" to true,
        "assistanceCanBeRequestedAt" to now, "reminderCanBeSentAt" to null, "isSelfService" to false, "talriTroAction" to null,
        "price" to price, "priceBuyerPaid" to price, "priceSellerReceived" to price,
        "canBeSetOnHold" to false, "messages" to emptyList<Any>(), "tickets" to tickets)).also {
        for (user in listOfNotNull(buyer, store.ref(listing["seller"]))) user["conversations"] = (user["conversations"] as List<*>?).orEmpty() + "@Conversation:${it["id"]}"
        it["__typename"] = "Case"
    }
}

/** The follow requests that [profile] received: entries { profile, createdAt } naming the asking profile. */
private fun requests(profile: Map<String, Any?>): List<Map<*, *>> = (profile["incomingFollowRequests"] as List<*>?).orEmpty().map { it as Map<*, *> }

private fun followRequests(requests: List<Map<*, *>>) = mapOf("__typename" to "SocialProfileConnection", "totalCount" to requests.size,
    "edges" to requests.map { mapOf("__typename" to "SocialProfileEdge", "createdAt" to it["createdAt"], "node" to it["profile"]) })

/** Changes the follows between the viewer's profile and the profile of the `username` argument; answers both. */
private fun Call.followChange(type: String, change: (me: Record, other: Record) -> Unit): Map<String, Any?> {
    val me = viewersProfile() ?: fail("No social profile")
    val other = store.all("SocialProfile").firstOrNull { it["username"] == args["username"] } ?: fail("No user ${args["username"]}")
    change(me, other)
    return mapOf("__typename" to type, "errors" to emptyList<Any>(), "socialProfile" to other, "viewer" to viewer)
}

private fun Call.follow(follower: Record, followed: Record) {
    followed["followers"] = ((followed["followers"] as List<*>?).orEmpty() - store.refTo(follower)) + store.refTo(follower)
    follower["following"] = ((follower["following"] as List<*>?).orEmpty() - store.refTo(followed)) + store.refTo(followed)
}

private fun Call.unfollow(follower: Record, followed: Record) {
    followed["followers"] = (followed["followers"] as List<*>?).orEmpty() - store.refTo(follower)
    follower["following"] = (follower["following"] as List<*>?).orEmpty() - store.refTo(followed)
}

/** Drops the follow request of [from] to [to]; false if there was none. */
private fun Call.dropRequest(from: Record, to: Record): Boolean {
    val left = requests(to).filter { it["profile"] != store.refTo(from) }
    return (left.size < requests(to).size).also { to["incomingFollowRequests"] = left }
}

/** The profile that the app's SocialUsername global id (base64 of "SocialUsername:<username>") names; the core's `node` takes it too. */
internal fun Store.profileOfUsername(id: Any?): Record? =
    (id as? String)?.let { runCatching { String(java.util.Base64.getDecoder().decode(it)) }.getOrNull() }?.takeIf { it.startsWith("SocialUsername:") }
        ?.let { name -> all("SocialProfile").firstOrNull { it["username"] == name.substringAfter(":") } }

/** The signed-in user's social profile, if any. */
private fun Call.viewersProfile(): Record? = viewer?.let { me -> store.all("SocialProfile").firstOrNull { it["user"] == store.refTo(me) } }

/** The case [id] if the signed-in user is its buyer or seller; otherwise the call fails. */
private fun Call.viewersCase(id: Any?): Record {
    val case = store.get("Conversation", id) ?: fail("Case not found")
    val me = viewer?.let { store.refTo(it) } ?: fail("Not signed in")
    if (me != case["buyer"] && me != case["seller"] && me != case["owner"]) fail("Case not found")
    return case
}
