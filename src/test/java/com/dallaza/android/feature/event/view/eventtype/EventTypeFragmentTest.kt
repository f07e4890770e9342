package com.dallaza.android.feature.event.view.eventtype

import android.content.Intent
import android.net.Uri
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
import app.auth.AccessToken
import app.di2.AppComponent
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.event.view.EventActivity
import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.feature.social.Screen
import com.facebook.internal.FacebookInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import com.google.firebase.provider.FirebaseInitProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import androidx.lifecycle.ViewModelProvider
import com.dallaza.android.feature.theming.ThemingProxyActivity
import com.dallaza.android.feature.listing.ListingActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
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

    /**
     * A signed-in buyer sets an auto-buy up from the type page's entry (configure, payment method, confirm), and the
     * auto-buys link (remote flag MobileAutoBuy on) lists it. The billing stand-in saves no card (its Stripe setup is
     * refused, where the flow stops without one): the test's own call gives the seed user one.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    @Config(qualifiers = "h1000dp") // the auto-buys page's third card in sight
    fun aSignedInBuyerSetsAnAutoBuyUpFromTheEventTypePageAndFindsItOnTheAutoBuysPage() {
        lateinit var store: server.Store
        openEventTypePage { server ->
            store = server.store
            store.get("Viewer", "user-1")!!["savedPaymentMethods"] = listOf(mapOf("__typename" to "SavedPaymentMethod", "name" to "card", "label" to "Visa 4242", "description" to null,
                "supportsOffSessionPayments" to true, "fields" to emptyList<Any>()))
            store.add("Token", mapOf("kind" to "access", "tokenString" to "auto-buy-test", "user" to "@Viewer:user-1"))
            ((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent).userManagerProvider.get()
                .loginWithToken(AccessToken("auto-buy-test", Int.MAX_VALUE, null), true).blockingAwait()
        }
        // The sheet's and the pages' spinners animate without end: frames come at 16 ms as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Screen.tap("Auto buy")
        Screen.tap("Next") // one Weekend ticket at most at the type's highest listed price
        Screen.tap("Autobuy success: 1") // the saved card
        Screen.text("Auto buy flow confirm")
        val autoBuy = store.all("AutoBuy").single { it["eventType"] == "@EventType:et-1" }
        assertEquals(listOf("@Viewer:user-1", "ACTIVE", 1, "14500"), listOf(autoBuy["user"], autoBuy["status"], autoBuy["amount"], (autoBuy["maximumPricePerTicket"] as Map<*, *>)["amount"]))

        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.market.example/account/auto-buys"))).setup().also { opened += it }.get()
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            started = generateSequence { shadowOf(root).nextStartedActivity }.firstOrNull { it.component?.className == ActiveAutoBuysActivity::class.java.name }
        }
        val page = Robolectric.buildActivity(ActiveAutoBuysActivity::class.java, started!!).setup().also { opened += it }.get().window.decorView
        fun shown() = composeRoot(page)?.let { it.measureAndLayoutForTest(); texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        // The seed user's auto-buy of this event is cancelled, so the page lists the new one alone under its name (below the seed's two).
        while ("Harbour Lights Festival" !in shown() && System.currentTimeMillis() < deadline + 30_000) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(shown().toString(), "Harbour Lights Festival" in shown())
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Closes the pages a test opened, so that no dispatch of theirs is left for the next test. */
    @After
    fun closePages() {
        ShadowChoreographer.setPaused(false)
        opened.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun openEventTypePage(prepare: (server.StandInServer) -> Unit = {}): Pair<EventActivity, EventTypeFragment> {
        prepare(server.StandInServer.start())
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(ID("ev-1"), themed = false)
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().also { opened += it }.get()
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
