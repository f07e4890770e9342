package com.dallaza.android.feature.event.view.eventtype

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import java.util.concurrent.TimeUnit
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.event.view.EventActivity
import com.dallaza.android.feature.event.view.event.EventFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import androidx.recyclerview.widget.RecyclerView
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
        val (activity, page) = openEventTypePage()
        val list = page.requireView().findViewById<RecyclerView>(R.id.tsRecyclerView)!!
        val adapter = list.adapter as ComponentAdapter
        // The page loads the stand-in's event and the chosen type, with its tickets counted from the type's listings.
        val deadline = System.currentTimeMillis() + 30_000
        while (adapter.currentList.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("EVENT_TYPE_HEADER", adapter.currentList.first().id)
        val viewModel = ViewModelProvider(activity)[EventTypeViewModel::class.java]
        assertEquals("Harbour Lights Festival", viewModel.event!!.name)
        assertEquals("Weekend ticket", viewModel.eventType!!.title)
        assertEquals(3, viewModel.eventType!!.availableTickets)
        assertFalse((page.requireView() as SwipeRefreshLayout).isRefreshing)
        // Back returns to the event page, in the same event screen.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        assertTrue((host.childFragmentManager.primaryNavigationFragment as EventFragment).isVisible)
        assertFalse(activity.isFinishing)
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

    /** An event type link (`event/<event slug>/<type slug>/<event id>/<type id>`) opens the event page on that type. */
    @Test
    fun anEventTypeLinkShowsItsType() {
        server.StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val link = android.net.Uri.parse("https://www.market.example/event/harbour-lights-festival/saturday-day-ticket/ev-1/et-2")
        val root = Robolectric.buildActivity(com.dallaza.android.approot.AppRootActivity::class.java, android.content.Intent(android.content.Intent.ACTION_VIEW, link)).setup().get()
        ShadowLooper.idleMainLooper()
        // The link opens the event through the theming proxy, which opens the event page.
        var started = generateSequence { shadowOf(root).nextStartedActivity }
            .first { it.component?.className in listOf(ThemingProxyActivity::class.java.name, EventActivity::class.java.name) }
        if (started.component?.className == ThemingProxyActivity::class.java.name) {
            val proxy = Robolectric.buildActivity(ThemingProxyActivity::class.java, started).setup().get()
            var opened: android.content.Intent? = null
            val deadline = System.currentTimeMillis() + 30_000
            while (opened == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
                opened = shadowOf(proxy).nextStartedActivity
            }
            started = opened!!
        }
        val activity = Robolectric.buildActivity(EventActivity::class.java, started).setup().get()
        val viewModel = ViewModelProvider(activity)[EventTypeViewModel::class.java]
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.eventType == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is EventTypeFragment)
        assertEquals("Saturday day ticket", viewModel.eventType!!.title)
        assertEquals(4, viewModel.eventType!!.availableTickets)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun openEventTypePage(): Pair<EventActivity, EventTypeFragment> {
        server.StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(ID("ev-1"), themed = false)
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val eventPage = host.childFragmentManager.primaryNavigationFragment as EventFragment

        // The event page lists the stand-in's ticket types; a click on one opens the event type page.
        var row: SemanticsNode? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (row == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            val root = composeRoot(eventPage.requireView())!!
            root.measureAndLayoutForTest()
            row = clickable(root.semanticsOwner.unmergedRootSemanticsNode, "Weekend ticket")
        }
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page is EventTypeFragment)
        return activity to page as EventTypeFragment
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** The innermost clickable node that shows [text]. */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
