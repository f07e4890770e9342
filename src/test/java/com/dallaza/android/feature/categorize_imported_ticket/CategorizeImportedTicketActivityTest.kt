package com.dallaza.android.feature.categorize_imported_ticket

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.NewTicketsActivity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CategorizeImportedTicketActivityTest {
    private val opened = mutableListOf<ActivityController<*>>()

    // A page left drawing holds Compose's frame clock for the next test: close the pages.
    @After
    fun closePages() {
        opened.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun theRecategorizeFlowMovesTheImportedTicketToTheChosenEventType() {
        StandInServer.start()
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The seed user, whose imported file holds tk-1, signs in through the app's own login.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }
        // The tickets screen starts it with the ticket's id (app.ticket.CategorizeImportedTicketAction): the seed's tk-1.
        val intent = Intent(RuntimeEnvironment.getApplication(), CategorizeImportedTicketActivity::class.java)
            .putExtra("TICKET_ID", ID(Base64.getEncoder().encodeToString("Ticket:tk-1".toByteArray())))
        val activity = Robolectric.buildActivity(CategorizeImportedTicketActivity::class.java, intent).also { opened += it }.setup().get()
        ShadowLooper.idleMainLooper()
        var page: Activity = activity
        // Laid out first, so that a page's lazy lists are composed.
        fun root() = ((page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode
        fun waitFor(text: String) = repeat(100) { if (text !in texts(root())) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }

        // The search sheet finds the stand-in's event by a word of its name.
        fun editable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::editable)
        editable(root())!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("spree"))
        waitFor("Spree Night Sessions")
        clickable(root(), "Spree Night Sessions")!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Picked, the event's types come from the stand-in (et-4, "Entrance ticket").
        waitFor("Entrance ticket")
        assertFalse(activity.isFinishing)

        // The type saves the ticket's new event and type; the page then closes with RESULT_OK.
        clickable(root(), "Entrance ticket")!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(100) { if (!activity.isFinishing) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // The Spree Night Sessions tickets page of My tickets now holds the ticket, as the stand-in answers it.
        page = Robolectric.buildActivity(NewTicketsActivity::class.java, Intent(activity, NewTicketsActivity::class.java).putExtra("event_id", ID("ev-3")))
            .also { opened += it }.setup().get()
        waitFor("Entrance ticket")
        assertTrue(texts(root()).toString(), "Entrance ticket" in texts(root()))
    }

    // A tall screen: the Tickets tab's list starts below the user-testing consent card.
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    @Config(qualifiers = "h1200dp")
    fun anImportedFilesAddDetailsMovesItsTicketsToTheChosenEventType() {
        val server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }
        // The Tickets tab lists the seed user's imported file (if-1, holding tk-1); its row opens the file's page.
        val tab = Robolectric.buildActivity(AppRootActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AppRootActivity::class.java)
            .putExtra("route", AppRootScreen.Tickets.route)).also { opened += it }.setup().get()
        var page: Activity = tab
        // The page's composed roots (the tab's content stands inside the root activity's views), laid out first.
        fun roots(): List<SemanticsNode> {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            return views(page.window.decorView).filterIsInstance<ViewRootForTest>().map { it.measureAndLayoutForTest(); it.semanticsOwner.rootSemanticsNode }
        }
        fun waitUntil(done: () -> Boolean) = repeat(100) { if (!done()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        fun tap(text: String) {
            waitUntil { roots().any { clickable(it, text) != null } }
            roots().firstNotNullOf { clickable(it, text) }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        fun next(from: Activity, type: Class<out Activity>): Activity =
            Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).also { opened += it }.setup().get().also { page = it }
        tap("harbour-lights-tickets.pdf")
        val file = next(tab, NewTicketsActivity::class.java)
        tap("Add details")
        val categorize = next(file, CategorizeImportedTicketActivity::class.java)

        // The search sheet finds the stand-in's event; its type saves each of the file's tickets there.
        fun editable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::editable)
        waitUntil { roots().any { editable(it) != null } }
        roots().firstNotNullOf(::editable).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("spree"))
        tap("Spree Night Sessions")
        tap("Entrance ticket")
        waitUntil { categorize.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(categorize).resultCode)
        val ticket = server.store.get("Ticket", "tk-1")!!
        assertEquals(listOf("@Event:ev-3", "@EventType:et-4"), listOf(ticket["event"], ticket["eventType"]))
        // The Tickets tab, synced anew, lists the ticket's new event, and no longer the file, whose tickets are all categorized.
        page = Robolectric.buildActivity(AppRootActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AppRootActivity::class.java)
            .putExtra("route", AppRootScreen.Tickets.route)).also { opened += it }.setup().get()
        fun shown() = roots().flatMap(::texts)
        waitUntil { "Spree Night Sessions" in shown() && "harbour-lights-tickets.pdf" !in shown() }
        assertTrue(shown().toString(), "Spree Night Sessions" in shown() && "harbour-lights-tickets.pdf" !in shown())
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::texts)

    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
}
