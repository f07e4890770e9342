/*
 * Checks how TrackingSinks routes listing-creation and account events, and which property maps
 * those events carry. Two recording trackers append to one shared list as (sink tag, event name,
 * properties) triples, so the list order matches the order of calls across both sinks. The
 * Rudderstack recorder tags trackCustomEvent as a screen call and trackEvent as an event call; the
 * Firebase recorder has its own tag. JUnit builds a new instance for each test method, so each
 * test starts with an empty list.
 */
package app.tracking2

import analytics2.FirebaseAnalyticsTracker
import analytics2.RudderstackConfigHolder
import analytics2.RudderstackTracker
import app.deeplink.AnalyticsTracker
import app.deeplink.AttributionTracker
import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.tracking.source.Account
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which analytics sink each event reaches, and the property keys the listing-creation events report under. */
class TrackingSinksTest {
    /**
     * Both recorders write here, so index 0 is the first call a test made, whichever sink took it.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, Any?>>>()

    /**
     * The same object backs both the tracker and the config holder below, so calls through either
     * land under the same two tags.
     */
    private val rudderstack = object : AttributionTracker {
        override fun trackEvents(urlParams: Map<String, String?>, emptyParams: List<String>) = Unit
        override fun trackEvent(type: String, data: Map<String, Any?>) { sent += Triple("rudder_event", type, data) }
        override fun trackCustomEvent(eventName: String, data: Map<String, Any?>) { sent += Triple("rudder_screen", eventName, data) }
        override fun registerUser(user: UserDetails, isFirstEvent: Boolean): Unit? = Unit
        override fun reset() = Unit
    }
    private val firebase = object : AnalyticsTracker {
        override fun identifyUser(user: UserDetails) = Unit
        override fun trackEvent(type: String, data: Map<String, Any?>) { sent += Triple("firebase", type, data) }
    }
    /**
     * The first test's list holds exactly three entries, all tagged as Rudderstack calls, so none
     * of those three calls reaches the Firebase recorder.
     */
    private val sinks = TrackingSinks(RudderstackTracker { rudderstack }, FirebaseAnalyticsTracker(firebase), RudderstackConfigHolder { rudderstack })
    /**
     * A draft whose id is d1 and whose other fields are null, empty or fixed flags; several
     * assertions show event properties taken from the call's arguments rather than from this
     * draft.
     */
    private val draft = Draft("d1", null, null, null, null, null, null, null, emptyList(), null, null, null, emptyList(), null,
        false, true, null, null, null, null, null, null, null)

    @Test
    fun screenViewsGoToTheScreenCallAndActionsToTheEventCall() {
        // Two screen-call events and one event-call event, interleaved, so the recorded order
        // proves the routing of each call.
        sinks.listingCreation.sellEmailTicketsViewed(draft, "t1", "Day", "e1", "Gig", "CONCERTS", "NL", "d1", null, "email")
        sinks.toggleEltaRio.trackAccountOptionClicked(Account.AccountOption.Payouts)
        sinks.listingCreation.sellTicketDetailsViewed(draft, null, "e1", null)

        assertEquals(
            listOf("rudder_screen" to "Sell Email Tickets Viewed", "rudder_screen" to "Account Option Clicked",
                "rudder_event" to "Sell Ticket Details Viewed"),
            sent.map { it.first to it.second },
        )
        // The enum option is reported under the key option by its name, Payouts.
        assertEquals(mapOf("option" to "Payouts"), sent[1].third)
        // draftId comes from the second argument, which is null here, not from the draft's own id
        // d1.
        assertEquals(mapOf("draftId" to null, "eventId" to "e1", "eventTypeId" to null), sent.last().third)
    }

    @Test
    fun uploadErrorsGoOutJoinedUnderErrorAndPublishErrorsUnderErrorsWithNoneAsNull() {
        // The two error codes are joined with a comma and no space, the null allowScreenshots is
        // kept as a key with a null value, and ENTRANCE and the draft are not reported as keys.
        sinks.listingCreation.sellFileUploadFailed("ENTRANCE", "pdf", draft, "d1", listOf("BLURRED", "DUPLICATE"), false, null, null, "email")
        sinks.listingCreation.publishFailed(draft, "d1", null, true, false)

        assertEquals(
            mapOf("fileType" to "pdf", "draftId" to "d1", "error" to "BLURRED,DUPLICATE", "isTransferOnly" to false,
                "allowScreenshots" to null, "deliveryMethod" to "email"),
            sent[0].third,
        )
        assertEquals("Publish Failed", sent[1].second)
        // With a null errors argument the key errors is still present, with a null value.
        assertEquals(mapOf("draftId" to "d1", "errors" to null, "isTransferOnly" to true, "allowScreenshots" to false), sent[1].third)
    }
}
