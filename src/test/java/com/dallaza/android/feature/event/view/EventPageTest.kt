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
import app.deeplink.FeatureFlag2
import app.di2.AppComponent
import app.eventrouter.ReportOrTicketCallback
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.userreport.compose.UserReportActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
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
        // Compose draws the new state on the next frames.
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 30_000
        while ("Saturday day ticket" !in texts && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            val root = composeRoot(page.requireView())!!
            // Robolectric draws nothing, and Compose measures (and so composes a lazy list's rows) as it draws.
            root.measureAndLayoutForTest()
            texts = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        // The section: the seed event's header with its alerts action and its two ticket types.
        for (text in listOf("Harbour Lights Festival", activity.getString(R.string.event_ongoing_enable_ticket_alerts), "Weekend ticket", "Saturday day ticket")) {
            assertTrue(texts.toString(), text in texts)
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
        waitForText(page, "Saturday day ticket")
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun waitForText(page: EventFragment, text: String): ViewRootForTest {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            val root = composeRoot(page.requireView())!!
            root.measureAndLayoutForTest()
            val texts = texts(root.semanticsOwner.unmergedRootSemanticsNode)
            if (text in texts) return root
            assertTrue(texts.toString(), System.currentTimeMillis() < deadline)
        }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
