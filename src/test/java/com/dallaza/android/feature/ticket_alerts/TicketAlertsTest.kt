/*
 * Covers the account's ticket-alerts list, an alert's e-mail remove link, and the event page's
 * alert toggle, all against the StandInServer. @Before starts the server and signs a viewer in.
 * Every page is opened through open, which records its controller in pages so that closePages can
 * tear it down after each test. Links are resolved by starting AppRootActivity with a VIEW intent
 * and taking the first activity it starts that is not onboarding. Checks poll through waitFor,
 * which reads the texts of every Compose root in the window via nodes and text. tap finds a node
 * by its exact label and calls the OnClick of its nearest clickable ancestor.
 */
package com.dallaza.android.feature.ticket_alerts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di2.AppComponent
import app.login.LoginWithCode
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.event.view.EventActivity
import com.dallaza.android.feature.account.base.AccountActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.ticket_alerts.deeplink.RemoveEltaRioByHashActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** The account's ticket-alerts page (what the event type page's alert actions open) and an alert's remove link. */
@RunWith(RobolectricTestRunner::class)
class TicketAlertsTest {
    /**
     * JUnit creates a new instance for each test, so pages starts empty for each test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val pages = mutableListOf<ActivityController<*>>()
    /**
     * Assigned in signIn before any test body runs; the tests read its store to check which alerts
     * remain.
     */
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val login = LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get())
        // The session for every test belongs to this user, whose alerts are 101 to 103.
        assertTrue(runBlocking { login.execute("harbor", "sam@example.com") } is LoginWithCode.LoginResult.Success)
    }

    // A page left drawing holds Compose's frame clock for the next test.
    @After
    fun closePages() {
        // Each page is paused, stopped and destroyed, then the main looper gets a second of time
        // so any frame already posted can run.
        pages.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun thePageListsTheViewersAlertsAndTheRemoveLinkCancelsOne() {
        // The intent the event type page's alert actions start.
        val intent = Intent(app, AccountActivity::class.java).putExtra("arg_start_screen", AccountActivity.AccountStartScreen.EvleZa)
        // The EvleZa start screen extra makes AccountActivity open on the alerts list.
        val alerts = open(AccountActivity::class.java, intent)
        val listed = waitFor(alerts.get(), "Harbour Lights Festival")
        assertTrue(listed.toString(), "Nova Lines Live" in listed)
        // Per its message, this name belongs to another user's alert, so its absence shows that
        // the list holds only the viewer's alerts.
        assertFalse("another user's alert is listed: $listed", "Spree Night Sessions" in listed)

        // The remove link of alert 101's e-mail (Harbour Lights Festival) opens its page, which deletes the alert.
        val remove = openLink("dallaza://ticket-alert/remove/101/a1b2c3")
        // The link is routed by AppRootActivity to the page that removes alerts by hash.
        assertEquals(RemoveEltaRioByHashActivity::class.java.name, remove.component?.className)
        waitFor(open(RemoveEltaRioByHashActivity::class.java, remove).get(), "Ticket alert deleted")
        // Only 101 is gone from the server's EltaRio records; the other two keep their order.
        assertEquals(listOf("102", "103"), server.store.all("EltaRio").map { it["id"] })

        // The list reloads on resume: the cancelled alert's event is gone.
        alerts.pause().resume()
        // The extra check is needed because the stale list also shows Nova Lines Live; only the
        // disappearance of Harbour Lights Festival proves that the list reloaded.
        waitFor(alerts.get(), "Nova Lines Live") { "Harbour Lights Festival" !in it }
    }

    @Test
    fun aRemoveLinkWithAnotherHashShowsTheErrorAndKeepsTheAlert() {
        // The path and alert id match the first test but the hash differs, so the page shows its
        // error instead of deleting anything.
        waitFor(open(RemoveEltaRioByHashActivity::class.java, openLink("dallaza://ticket-alert/remove/101/d4e5f6")).get(), "Error full")
        // All three alerts remain in the store.
        assertEquals(listOf("101", "102", "103"), server.store.all("EltaRio").map { it["id"] })
    }

    @Test
    fun theEventPagesAlertActionTurnsTheViewersAlertOffAndOn() {
        // The event page as the program opens it, for an event the viewer has an alert for (alert 101).
        val event = open(EventActivity::class.java, EventIntentFactory(app, ContextHolder(app)).buildEventIntent(ID("ev-1"), themed = false))
        // Labels come from the string resources, so the test follows whatever wording the string
        // table holds.
        val turnOn = app.getString(R.string.event_ongoing_enable_ticket_alerts)
        val turnOff = app.getString(R.string.event_ongoing_disable_ticket_alerts)
        // tap waits for the label first, so this also proves that the alert starts out on for this
        // event.
        tap(event.get(), turnOff)
        // The page loads the event again: the viewer's alert count is 0, and the account's alerts no longer list it.
        waitFor(event.get(), turnOn)
        // Opened after the toggle, so its first load already reflects the removed alert.
        val alerts = open(AccountActivity::class.java, Intent(app, AccountActivity::class.java).putExtra("arg_start_screen", AccountActivity.AccountStartScreen.EvleZa))
        waitFor(alerts.get(), "Nova Lines Live") { "Harbour Lights Festival" !in it }
        // Turning the alert back on flips the action label again and restores the event to the
        // list after a pause and resume.
        tap(event.get(), turnOn)
        waitFor(event.get(), turnOff)
        alerts.pause().resume()
        waitFor(alerts.get(), "Harbour Lights Festival")
    }

    /** Taps the clickable row that shows [label]. */
    private fun tap(activity: Activity, label: String) {
        // Waiting first makes sure the label is drawn before the semantics nodes are read.
        waitFor(activity, label)
        // Matches the whole joined text exactly; if no node matches, first throws.
        val node = nodes(activity.window.decorView).first { text(it) == label }
        // The walk starts at the node itself and climbs its parents, because the text often sits
        // on a child of the clickable row rather than on the row.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * setup() runs create, start and resume; the controller is recorded so closePages can destroy
     * it.
     */
    private fun <T : Activity> open(page: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(page, intent).setup().also { pages += it }

    private fun openLink(link: String): Intent {
        val root = open(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        // Running the main looper lets the root activity handle the link and start its target.
        ShadowLooper.idleMainLooper()
        // Started activities are drained one by one until one is not onboarding; if none is left,
        // the sequence ends and first throws.
        return generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
    }

    /**
     * also adds a condition on the whole set of texts; by default only text must be present.
     */
    private fun waitFor(activity: Activity, text: String, also: (Set<String>) -> Boolean = { true }): Set<String> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Reads from the window's decor view rather than a fixed child, so Compose roots are
            // found wherever they sit in the hierarchy.
            texts(activity.window.decorView).let { if (text in it && also(it)) return it }
            Thread.sleep(50)
        }
        fail("'$text' is not shown: ${texts(activity.window.decorView)}")
        throw AssertionError()
    }

    /** The semantics of each Compose view on the page (the list's rows are one each). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            // Laid out before reading so that newly composed rows are in the tree.
            view.measureAndLayoutForTest()
            // Flattens the tree parent first, then each child's subtree in order.
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            all(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null for nodes without Text; otherwise the node's text parts are joined into one string.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /**
     * Identical texts on several nodes count once.
     */
    private fun texts(view: View): Set<String> = nodes(view).mapNotNull(::text).toSet()
}
