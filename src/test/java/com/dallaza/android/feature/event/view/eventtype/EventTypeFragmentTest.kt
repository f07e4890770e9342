package com.dallaza.android.feature.event.view.eventtype

import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.eventrouter.EventTypeSelectedHandler2
import app.eventtickets.EventStatus
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.event.view.EventActivity
import com.dallaza.android.feature.event.view.event.EventFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import androidx.recyclerview.widget.RecyclerView
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import com.dallaza.android.feature.theming.ThemingProxyActivity
import com.dallaza.android.feature.listing.ListingActivity
import org.robolectric.shadows.ShadowLooper
import view.decor.ComponentAdapter

@RunWith(RobolectricTestRunner::class)
class EventTypeFragmentTest {
    @Test
    fun anEventTypeRowOfTheEventPageOpensTheEventTypePage() {
        val (_, page) = openEventTypePage()
        val list = page.requireView().findViewById<RecyclerView>(R.id.tsRecyclerView)!!
        val adapter = list.adapter as ComponentAdapter
        // The page loads its event on start; without a server it shows its full-screen error.
        val deadline = System.currentTimeMillis() + 30_000
        while (adapter.currentList.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("FULL_SCREEN_ERROR", adapter.currentList.single().id)
        assertFalse((page.requireView() as SwipeRefreshLayout).isRefreshing)
    }

    @Test
    fun aListingChosenOnTheEventTypePageOpensTheListingActivity() {
        val (activity, _) = openEventTypePage()
        val viewModel = ViewModelProvider(activity)[EventTypeViewModel::class.java]
        val listingId = ID("TGlzdGluZzo3")

        viewModel.listingSelectedEventId.postEvent(EventTypeViewModel.ListingSelection(listingId, eventListingOverlayMode = false))
        ShadowLooper.idleMainLooper()

        // The listing page opens through the theming proxy, as the event page's listings do.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == ThemingProxyActivity::class.java.name }
        assertEquals("listing", started.getStringExtra("operation"))
        assertEquals(listingId, started.getParcelableExtra<ID>("listing_id"))

        // The proxy asks for the listing's theming tags (none come without a server) and opens the listing page.
        val proxy = Robolectric.buildActivity(ThemingProxyActivity::class.java, started).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        var listing: android.content.Intent? = null
        while (listing == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            listing = shadowOf(proxy).nextStartedActivity
        }
        assertEquals(ListingActivity::class.java.name, listing!!.component?.className)
        assertEquals(listingId, listing.getParcelableExtra<ID>("listingId"))
    }

    private fun openEventTypePage(): Pair<EventActivity, EventTypeFragment> {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val eventId = ID("RXZlbnQ6MQ==")
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(eventId, themed = false)
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val eventPage = host.childFragmentManager.primaryNavigationFragment as EventFragment

        val start = OffsetDateTime.parse("2027-06-01T20:00Z")
        val event = Event(
            eventId = eventId, name = "Summer Festival", bannerUrl = null,
            eventDateInfo = Event.EventDateInfo(start, null, false), country = Country("NL", "Netherlands"), venue = null,
            availableTicketsCount = 3, availableEntranceTicketsCount = 3, status = EventStatus.ACTIVE, category = null,
            isPopular = null, eventFavoritesSummary = null, isAutoBookEnabled = false,
        )
        val type = EventType(
            ID("RXZlbnRUeXBlOjE="), "Friday", event.name, 1, 0, 0, start, null, null, null, null, null, false, null, null, null, null,
            false, false, trackingUrl = "", isEltaRioEnabled = false,
        )
        // What the page's type rows call (its onOpenEventType).
        EventTypeSelectedHandler2(eventPage).invoke(event, type)
        ShadowLooper.idleMainLooper()

        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page is EventTypeFragment)
        return activity to page as EventTypeFragment
    }
}
