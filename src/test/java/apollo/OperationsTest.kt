/*
 * Checks generated GraphQL operations against hand-written JSON, with no client or network in
 * between. Each response test feeds a string through an operation's data adapter with
 * CustomScalarAdapters.Empty, then asserts on fields reached through the nested fragment objects
 * the adapters build. The variables test goes the other way: it serializes an operation's
 * variables and compares the exact JSON text. The reader helper is shared by both kinds of test.
 */
package apollo

import app.graphql.ContactSyncAlgorithm
import app.graphql.EventTypeFilterInput
import app.graphql.SyncContactsForSuggestionsInput
import app.graphql.TicketCategory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.buildJsonString
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OperationsTest {
    /**
     * Builds a new Okio Buffer for each call. Reading consumes the buffer, so one reader cannot be
     * reused for a second parse.
     */
    private fun reader(json: String) = BufferedSourceJsonReader(Buffer().writeUtf8(json))

    @Test
    fun categoryPageReadsTagsAndPopularArtistsWithTheirFragments() {
        // The iconUrl is null here to check a nullable field. There is one tag edge and one artist
        // edge, and the artist carries __typename so its tile fragment can be read from the same
        // node.
        val json = """{"eventCategoryBySlug": {"id": "c1", "title": "Festivals", "iconUrl": null,
            "coverImageUrl": {"url": "https://img/cover"},
            "tags": {"edges": [{"node": {"id": "t1", "displayName": "Techno", "slug": "techno", "name": "techno"}}]},
            "popularArtists": {"edges": [{"node": {"__typename": "Artist", "id": "a1", "name": "Band",
              "avatar": "https://img/a1", "numberOfUpcomingEvents": 3, "followerCount": 10, "isFollowedByViewer": true}}],
              "pageInfo": {"__typename": "PageInfo", "hasNextPage": false, "endCursor": null}}}}"""
        // Parses only the data object through the query's adapter; no response envelope is
        // involved.
        val data = GetEnrichedEventCategoryBySlugQuery("festivals").adapter().fromJson(reader(json), CustomScalarAdapters.Empty)
        // The !! fails the test if the adapter leaves the nullable category field null.
        val category = data.eventCategoryBySlug!!
        assertEquals("Festivals", category.title)
        assertNull(category.iconUrl)
        assertEquals("techno", category.tags.edges.single().node.slug)
        val artist = category.popularArtists.edges.single().node
        assertEquals("Artist", artist.__typename)
        // The artist's name is not a field of the node itself. It is read through artistTileInfo,
        // the fragment object built from that node.
        assertEquals("Band", artist.artistTileInfo.name)
        assertEquals(3, artist.artistTileInfo.numberOfUpcomingEvents)
        // pageInfo appears twice: first the connection's field, then the PageInfo fragment inside
        // it.
        assertEquals(false, category.popularArtists.pageInfo.pageInfo.hasNextPage)
    }

    @Test
    fun eventTypeFilterLeavesAbsentFieldsOutAndAlwaysWritesTheCategory() {
        // Only entranceFilter is passed, so the query's other optional variables stay Absent.
        val query = GetCategorizedEventTypesQuery(
            id = ID("e1"),
            entranceFilter = Optional.Present(EventTypeFilterInput(hasGroup = Optional.Present(false), ticketCategory = TicketCategory.ENTRANCE)),
        )
        // serializeVariables writes names and values only, so the caller opens and closes the
        // enclosing object.
        val variables = buildJsonString {
            beginObject()
            // With the last argument false, Absent variables are not written, as the expected
            // string shows.
            query.serializeVariables(this, CustomScalarAdapters.Empty, false)
            endObject()
        }
        // hasGroup is written because it is Present(false). The ID is written as its plain string,
        // and the enum is written as its name.
        assertEquals("""{"id":"e1","entranceFilter":{"hasGroup":false,"ticketCategory":"ENTRANCE"}}""", variables)
    }

    @Test
    fun sampleResponsesReadThroughTheMendedAdaptersDownToTheirNestedFragments() {
        // A local extension, so each operation below is parsed with one call. Its type parameter
        // ties the result to that operation's own data class.
        fun <D : Operation.Data> Operation<D>.read(json: String): D = adapter().fromJson(reader(json), CustomScalarAdapters.Empty)
        // The event fields are given without braces so they can be spliced into several objects
        // below. Each of those objects then adds its own extra fields.
        val event = """"__typename":"Event","id":"e1","name":"Gig","startDate":"2026-03-01T20:00:00Z","endDate":null,
            "isStartTimeUnknown":false,"timeZone":"Europe/Amsterdam""""
        val country = """{"__typename":"Country","code":"NL","name":"Netherlands"}"""
        // The value the date adapter is expected to produce from the startDate string above.
        val start = OffsetDateTime.parse("2026-03-01T20:00:00Z")

        val user = GetUserQuery().read("""{"viewer":{"__typename":"Viewer","id":"u1","publicId":"p1","firstname":"Ann",
            "lastname":null,"city":null,"hasLocationCountry":false,"locationCountryCode":null,"isPhoneVerified":false,
            "email":null,"isEmailVerified":false,"unverifiedEmail":null,"avatar":null,"phone":{"number":null,"isVerified":null},
            "isEmployee":false,"hasAgreedToLatestTermsAndPrivacyPolicy":true,"hasConversations":null,"successfullySoldCount":2,
            "intercomVerificationId":"iv","selectedPayoutMethod":null,"facebookAccount":null,"dateOfBirth":null,
            "createdAt":"2026-01-01T00:00:00Z","consents":[],"preferredCurrency":"EUR",
            "currentListings":{"edges":[{"node":{"id":"l1"}}]},"pastListings":{"edges":[{"node":{"event":{"id":"e0"}}}]}}}""").viewer!!
        // user.viewer is the fragment inside the viewer field. preferredCurrency is built from the
        // plain "EUR" string and hands it back as code.
        assertEquals("EUR", user.viewer.preferredCurrency.code)
        // This comparison relies on ID equality between the parsed ID and one made from the same
        // string.
        assertEquals(ID("l1"), user.currentListings.edges.single().node.id)
        assertEquals(ID("e0"), user.pastListings.edges.single().node.event.id)

        // Both the risingEvents list and its items are nullable, hence the two !! operators.
        val rising = GetRisingEventsQuery().read("""{"nearby":{"risingEvents":[{$event,"hasOngoingEventType":false,"imageUrl":null,
            "location":{"name":"Hall","city":{"name":"Utrecht"}},"availableTicketsCount":4,"favorites":{"summary":null}}]}}""")
            .nearby.risingEvents!!.single()!!
        // The start date is reached through the eventDateInfo fragment and arrives already parsed
        // to OffsetDateTime.
        assertEquals(start, rising.eventDateInfo.startDate)
        assertEquals("Utrecht", rising.location!!.city.name)

        val found = SearchEventsQuery("gig").read("""{"searchEvents":{"pageInfo":{"__typename":"PageInfo","hasNextPage":true,"endCursor":"c1"},
            "edges":[{"node":{"__typename":"EventResult","id":"e1","name":"Gig","startDate":"2026-03-01T20:00:00Z","endDate":null,
            "locationName":null,"cityName":"Utrecht","country":$country,"isVerified":true,"hasOngoingEventType":false}}]}}""").searchEvents
        assertEquals("c1", found.pageInfo.pageInfo.endCursor)
        // The country is read through the result-item fragment, then the country field, then that
        // field's own fragment.
        assertEquals("Netherlands", found.edges.single()!!.node!!.eventResultItemFields.country.country.name)

        // The argument 10 is a variable only; parsing still yields just the single edge in the
        // JSON.
        val payouts = GetUserPayoutsQuery(10).read("""{"viewer":{"payouts":{"edges":[{"node":{"__typename":"Payout","id":"p1",
            "state":"PAID","createdAt":"2026-01-02T00:00:00Z","predictedPayoutArrivalDate":null,"label":"Paid","description":null,
            "statusName":"Paid","failedReason":null,"event":{$event,"location":null,"country":$country},"amountOfTickets":2,
            "buyer":{"name":"Bob"},"totalPriceSeller":{"__typename":"Money","amount":"40.00","currency":"EUR"}}}],
            "pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null}}}}""").viewer!!.payouts!!
        val payout = payouts.edges.single().node.payout
        assertEquals(start, payout.event.eventDateInfo.startDate)
        // Money amounts stay strings, so "40.00" keeps its trailing zeros.
        assertEquals("40.00", payout.totalPriceSeller.money.amount)
        assertEquals(false, payouts.pageInfo.pageInfo.hasNextPage)

        val matches = SyncContactsForSuggestionsMutation(SyncContactsForSuggestionsInput(ContactSyncAlgorithm.SHA256, listOf("ph")))
            .read("""{"syncContactsForSuggestions":{"errors":[],"contactMatches":[{"userId":"u2","phoneNumberHash":"ph",
            "isInvitedByViewer":false,"socialProfile":{"__typename":"SocialProfile","username":"bob","avatarBig":"https://img/bob",
            "firstName":"Bob","lastName":null,"followRequestSentByViewer":false,"followRequestSentToViewer":false,
            "isBlockedByViewer":false,"isFollowedByViewer":true,"isFollowingViewer":false}}],"viewer":{"hasSocialProfile":true}}}""")
            .syncContactsForSuggestions
        // socialProfile is nullable, and its username lives in the socialProfileTileInfo fragment.
        assertEquals("bob", matches.contactMatches.single().socialProfile!!.socialProfileTileInfo.username)
        assertEquals(true, matches.viewer.hasSocialProfile)

        // sealedTicketing is both the field and its fragment, and both are nullable.
        val group = GetSealedTicketsFromTicketProviderQuery("tag", "c1").read("""{"sealedTicketing":{"sealedTicketsFromTicketProvider":
            {"groupsOfTicketsThatAreSellableTogether":[{"ticketPrice":{"__typename":"Money","amount":"25.00","currency":"EUR"},
            "additionalTicketInformation":null,"eventType":{"id":"t1","title":"Day","event":{$event,"location":null,"organizerResale":null}},
            "tickets":[{"externalTicketId":"x1","ticketDisplayName":"Row 1"}]}]}}}""")
            .sealedTicketing!!.sealedTicketing!!.groupsOfTicketsThatAreSellableTogether.single()
        assertEquals("25.00", group.ticketPrice!!.money.amount)
        // The event inside the ticket group's event type reads the same spliced fields as the
        // other operations.
        assertEquals(start, group.eventType!!.event.eventDateInfo.startDate)
        assertEquals("x1", group.tickets.single().externalTicketId)
    }
}
