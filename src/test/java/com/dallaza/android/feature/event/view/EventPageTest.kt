package com.dallaza.android.feature.event.view

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.event.alerts.EltaRioState
import app.eventrouter.EventRouterViewModel
import app.eventtickets.EventStatus
import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import event.listing.CategorizedEventTypes
import java.time.OffsetDateTime
import androidx.navigation.fragment.NavHostFragment
import app.eventrouter.ReportOrTicketCallback
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.userreport.compose.UserReportActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EventPageTest {
    @Test
    fun anEventOpensOnTheEventPage() {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The intent the program opens an event with; the event's fetch fails without a server.
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(ID("RXZlbnQ6MQ=="), themed = false)
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page is EventFragment)
        assertTrue(page!!.view is ComposeView)

        // The page's report action opens the user report page for this event.
        ReportOrTicketCallback(page, 0).invoke(ID("RXZlbnQ6MQ=="))
        assertEquals(UserReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theEventPageDrawsTheEventTypesSectionOfItsState() {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(ID("RXZlbnQ6MQ=="), themed = false)
        val controller = Robolectric.buildActivity(EventActivity::class.java, intent).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as EventFragment
        // The page's router view model, the one its content collects.
        val viewModel = ViewModelProvider(page)[EventRouterViewModel::class.java]
        // The page's own fetch settles first (it fails without a server), so it replaces no state set below.
        val settled = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < settled) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val start = OffsetDateTime.parse("2027-06-01T20:00Z")
        val event = Event(
            eventId = ID("RXZlbnQ6MQ=="), name = "Summer Festival", bannerUrl = null,
            eventDateInfo = Event.EventDateInfo(start, null, false), country = Country("NL", "Netherlands"), venue = null,
            availableTicketsCount = 3, availableEntranceTicketsCount = 3, status = EventStatus.ACTIVE, category = null,
            isPopular = null, eventFavoritesSummary = null, isAutoBookEnabled = false,
        )
        fun type(id: String, title: String) = EventType(
            ID(id), title, event.name, 1, 0, 0, start, null, null, null, null, null, false, null, null, null, null,
            false, false, trackingUrl = "", isEltaRioEnabled = false,
        )
        viewModel.stateFlow.value = EventRouterViewModel.ScreenState.Content(
            event = event,
            evleZa = EltaRioState(isLoading = false, isEnabled = false),
            screenType = EventRouterViewModel.ScreenType.EventTypes(
                CategorizedEventTypes(mapOf("Weekend" to listOf(type("ET2", "Saturday"))), listOf(type("ET1", "Friday")), emptyMap(), emptyList()),
            ),
            alternativeEvents = emptyList(),
            alternativeEventsLoading = false,
        )
        // Compose draws the new state on the next frames.
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 5_000
        while ("Friday" !in texts && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            val root = composeRoot(page.requireView())!!
            // Robolectric draws nothing, and Compose measures (and so composes a lazy list's rows) as it draws.
            root.measureAndLayoutForTest()
            texts = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        // The section: the event's header with its alerts action, the group and the ungrouped type.
        for (text in listOf("Summer Festival", activity.getString(R.string.event_ongoing_enable_ticket_alerts), "Weekend", "Friday")) {
            assertTrue(texts.toString(), text in texts)
        }
        // Ends the page and its view model's work, which later tests would otherwise share.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
