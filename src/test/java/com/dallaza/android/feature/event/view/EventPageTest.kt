package com.dallaza.android.feature.event.view

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.dateformat.DateFormatter
import app.dateformat.RelativeDateFormatter
import app.deeplink.FeatureFlag2
import app.di2.AppComponent
import app.eventrouter.ReportOrTicketCallback
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import com.dallaza.android.feature.listing.ListingActivity
import com.dallaza.android.feature.theming.ThemingProxyActivity
import java.time.OffsetDateTime
import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.android.feature.event.view.event_info.EventInfoFragment
import androidx.fragment.app.Fragment
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.userreport.compose.UserReportActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EventPageTest {
    @Test
    fun anEventOpensOnTheEventPage() {
        server.StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The intent the program opens an event with.
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(ID("ev-1"), themed = false)
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page is EventFragment)
        assertTrue(page!!.view is ComposeView)

        // The page's report action opens the user report page for this event.
        ReportOrTicketCallback(page, 0).invoke(ID("ev-1"))
        assertEquals(UserReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theEventPageShowsTheStandInsEventAndItsTypes() {
        server.StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(ID("ev-1"), themed = false)
        val controller = Robolectric.buildActivity(EventActivity::class.java, intent).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as EventFragment
        // The section: the seed event's header with its alerts action and its two ticket types, from the top down.
        for (text in listOf("Harbour Lights Festival", activity.getString(R.string.event_ongoing_enable_ticket_alerts), "Weekend ticket", "Saturday day ticket")) {
            waitForText(page, text, scroll = true)
        }
        // Ends the page and its view model's work, which later tests would otherwise share.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun anEventSoldByDayShowsItsMonthlyCalendarWhoseDayOpensItsTicketTypes() {
        val server = server.StandInServer.start()
        // The seed event sold by day (its types are the days of its months), under a global id as the server sends
        // them (the calendar's tracking takes the event's id apart).
        val id = java.util.Base64.getEncoder().encodeToString("Event:cal-1".toByteArray())
        val structure = mapOf("__typename" to "MonthlyStructure", "event" to "@Event:$id")
        server.store.add("Event", server.store.get("Event", "ev-1")!! + mapOf("id" to id, "ticketingStructure" to structure))
        for (type in listOf("et-1", "et-2")) server.store.add("EventType", server.store.get("EventType", type)!! + mapOf("id" to "cal-$type", "event" to "@Event:$id"))
        // A second month: a type on a day in July.
        server.store.add("EventType", mapOf("id" to "cal-et-3", "name" to "July day ticket", "event" to "@Event:$id", "startDate" to "2027-07-03T14:00:00+02:00"))
        val context = RuntimeEnvironment.getApplication()
        // The calendar flag is on in the experiment stand-in's file, which the app fetches at its start.
        val toggles = ((context as GeneratedComponentManager<*>).generatedComponent() as AppComponent).featureTogglesProvider.get()
        repeat(300) { if (!toggles.isEnabled(FeatureFlag2.EventCalendarView, false)) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(ID(id), themed = false)
        val controller = Robolectric.buildActivity(EventActivity::class.java, intent).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as EventFragment

        // The router's MonthlyCalendar screen: the event's month, from the stand-in's months of its days.
        var root = waitForText(page, "June 2027")
        // The header's next arrow (right of the month's title) shows July, the previous one (left of it) June again.
        fun arrow(next: Boolean): SemanticsNode {
            val all = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            val title = all.first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.endsWith("2027") == true }.boundsInRoot
            return all.first {
                SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in title.top..title.bottom &&
                    if (next) it.boundsInRoot.left >= title.right else it.boundsInRoot.right <= title.left
            }
        }
        arrow(next = true).config[SemanticsActions.OnClick].action!!.invoke()
        root = waitForText(page, "July 2027")
        arrow(next = false).config[SemanticsActions.OnClick].action!!.invoke()
        root = waitForText(page, "June 2027")
        // A day of the event (the 12th, when both its types start) opens that day's ticket types.
        val day = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { "12" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        generateSequence(day) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitForText(page, "2027-06-12")
        waitForText(page, "Saturday day ticket", scroll = true)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * From the start: a feed event opens its page (its date, venue and ticket types with their tickets), a type opens the
     * type page with its listings (tickets and price), and a listing opens the listing page.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun aFeedEventOpensItsPageWhoseTypeListsItsListingsOneOfWhichOpensTheListingPage() {
        val (rootController, controller) = openTheFeedEventsPage()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as EventFragment
        val date = RelativeDateFormatter(DateFormatter(activity))
            .formatRelative(OffsetDateTime.parse("2027-06-12T14:00:00+02:00"), OffsetDateTime.parse("2027-06-13T23:00:00+02:00"))
        // The seed event's date and venue; its weekend type has 3 tickets for sale (listings li-1 and li-2), its Saturday type 4 (li-3).
        for (text in listOf(date, "Harbour Hall, Amsterdam", "3 tickets", "4 tickets")) waitForText(page, text, scroll = true)
        clickText(page.requireView(), "Saturday day ticket")
        val typePage = host.childFragmentManager.primaryNavigationFragment as EventTypeFragment
        // Its listing: li-3's 4 tickets at 80 euros a ticket, which opens the listing page.
        val list = typePage.requireView().findViewById<RecyclerView>(R.id.tsRecyclerView)!!
        clickText(list, "€80")
        val listing = openedThroughTheProxy(activity, ListingActivity::class.java.name)
        assertEquals(java.util.Base64.getEncoder().encodeToString("Listing:li-3".toByteArray()), listing.getParcelableExtra<ID>("listingId")!!.raw)
        controller.pause().stop().destroy()
        rootController.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** From the start: a feed event's page, whose title opens the event info page with the event's name and venue. */
    @Test
    fun aFeedEventsTitleOpensItsInfoPageWithItsVenue() {
        val (rootController, controller) = openTheFeedEventsPage()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as EventFragment
        // The event page's title opens the info page, which draws the stand-in's event: its name and its venue's card.
        clickText(page.requireView(), "Harbour Lights Festival")
        val info = host.childFragmentManager.primaryNavigationFragment as EventInfoFragment
        for (text in listOf("Harbour Lights Festival", info.getString(R.string.venue_location), "Harbour Hall", "Amsterdam")) waitForText(info, text, scroll = true)
        // Back returns to the event page, in the same event screen.
        controller.get().onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(page, host.childFragmentManager.primaryNavigationFragment)
        waitForText(page, "Harbour Lights Festival")
        assertFalse(controller.get().isFinishing)
        controller.pause().stop().destroy()
        rootController.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** From the start, with the stand-in: the feed's seed event, which opens the event page (the start's and the page's controllers). */
    private fun openTheFeedEventsPage(): Pair<ActivityController<AppRootActivity>, ActivityController<EventActivity>> {
        server.StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val rootController = Robolectric.buildActivity(AppRootActivity::class.java).setup()
        val root = rootController.get()
        val feed = root.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        clickText(feed, "Harbour Lights Festival")
        // The feed opens the event through the theming proxy, which opens the event page.
        val event = openedThroughTheProxy(root, EventActivity::class.java.name)
        return rootController to Robolectric.buildActivity(EventActivity::class.java, event).setup()
    }

    /** Taps the innermost clickable node that shows [text] in [view]'s compose views, once it is laid out. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun clickText(view: View, text: String) {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            // Drawing lays the views (a recycler's rows too) and the compose views out, which updates their semantics.
            view.rootView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.rootView.width.coerceAtLeast(1), view.rootView.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            val nodes = composeRoots(view).flatMap { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            val node = nodes.lastOrNull { SemanticsActions.OnClick in it.config && texts(it).any { t -> text in t } }
            if (node != null) return node.config[SemanticsActions.OnClick].action!!.invoke().let { ShadowLooper.idleMainLooper() }
            assertTrue("no $text: " + nodes.flatMap { texts(it) }.distinct(), System.currentTimeMillis() < deadline)
        }
    }

    /** The page [activity] opened, through the theming proxy where it went there (the proxy asks for the theming tags first). */
    private fun openedThroughTheProxy(activity: android.app.Activity, className: String): Intent {
        val proxied = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == ThemingProxyActivity::class.java.name || it.component?.className == className }
        if (proxied.component?.className == className) return proxied
        val proxy = Robolectric.buildActivity(ThemingProxyActivity::class.java, proxied).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            shadowOf(proxy).nextStartedActivity?.takeIf { it.component?.className == className }?.let { return it }
            assertTrue("no $className", System.currentTimeMillis() < deadline)
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } }.orEmpty()

    @OptIn(ExperimentalComposeUiApi::class)
    private fun waitForText(page: Fragment, text: String, scroll: Boolean = false): ViewRootForTest {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            val root = composeRoot(page.requireView())!!
            root.measureAndLayoutForTest()
            val texts = texts(root.semanticsOwner.unmergedRootSemanticsNode)
            if (text in texts) return root
            assertTrue(texts.toString(), System.currentTimeMillis() < deadline)
            // A lazy list composes only the rows on screen: scroll on towards the text.
            if (scroll) nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { SemanticsActions.ScrollBy in it.config }
                ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 150f) }
        }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
