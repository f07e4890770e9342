/*
 * Tests AcceptSharedTicketActivity for the ticket tk-9, shared through the link sh7Kq2, on a
 * StandInServer that each test starts. openSignedIn logs the seed user in by code, opens the link
 * through AppRootActivity's deep-link routing, and builds the accept page from the intent that
 * routing started. Before that, offered may rewrite tk-9's sharing into an offer nobody has taken.
 * waitFor advances the clock, runs main-looper tasks and lays out the window until a check passes,
 * mostly on the action bar title. button finds a clickable composed item by its text. Each test
 * destroys its controller at the end.
 */
package com.dallaza.android.feature.share.ticket

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.dallaza.R
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import server.StandInServer

/**
 * Robolectric simulates the Android framework on the JVM, so the activities, the main looper and
 * the clock are driven by hand below.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptSharedTicketActivityTest {
    @Test
    fun aShareLinkShowsTheTicketAcceptedByTheViewerWhoStopsSharingIt() {
        // The seed user took the ticket that user-2 shared through the link sh7Kq2.
        val server = StandInServer.start()
        val controller = openSignedIn()
        val page = controller.get()
        // The title names who took the ticket; polling on it waits until the share has loaded.
        waitFor(page) { page.supportActionBar?.title == page.getString(R.string.accept_shared_ticket_view_model_ticket_claimed_by_user_2) }
        // Stop sharing: the stand-in's ticket is no longer shared, and the page, loaded again, shows the link revoked.
        waitFor(page) { button(page, page.getString(R.string.accept_shared_ticket_view_model_text_5)) != null }
        button(page, page.getString(R.string.accept_shared_ticket_view_model_text_5))!!.invoke()
        // After the stop, the page shows the revoked title, the same one that a link of no shared
        // ticket shows.
        waitFor(page) { page.supportActionBar?.title == page.getString(R.string.accept_shared_ticket_view_model_post_event_2) }
        // The server's own record is checked as well as the screen.
        assertEquals("NotShared", (server.store.get("Ticket", "tk-9")!!["ticketSharing"] as Map<*, *>)["status"])
        // Taking the activity through pause, stop and destroy keeps it from outliving the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun aShareLinkNotAcceptedYetOffersTheTicketToTheViewer() {
        val server = StandInServer.start()
        // Without this rewrite, tk-9 is already taken by the viewer, as the first test shows.
        offered(server)
        val controller = openSignedIn()
        val page = controller.get()
        // An offer nobody has accepted gets the other-user title, not the claimed-by title of the
        // first test.
        waitFor(page) { page.supportActionBar?.title == page.getString(R.string.accept_shared_ticket_view_model_ticket_claimed_by_other_user) }
        controller.pause().stop().destroy()
    }

    @Test
    fun theViewerAcceptsASharedTicketWhichIsThenItsOwn() {
        val server = StandInServer.start()
        // The map kept here is the one the final assertion reads after the accept.
        val ticket = offered(server)
        val controller = openSignedIn()
        val page = controller.get()
        // The offer's accept button: the stand-in gives the ticket to the viewer, and the page opens the Tickets tab.
        waitFor(page) { button(page, page.getString(R.string.accept_shared_ticket_view_model_text_2)) != null }
        button(page, page.getString(R.string.accept_shared_ticket_view_model_text_2))!!.invoke()
        // peek leaves the intent queued, so the next line can pop it and check its class.
        waitFor(page) { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(AppRootActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        // acceptedBy holds the store's reference form, "@Viewer:" followed by the user id.
        assertEquals(listOf("SharedAndAccepted", "@Viewer:user-1"), (ticket["ticketSharing"] as Map<*, *>).let { listOf(it["status"], it["acceptedBy"]) })
        controller.pause().stop().destroy()
    }

    @Test
    fun aLinkOfNoSharedTicketShowsItRevoked() {
        StandInServer.start()
        // No shared ticket in the seed has this link, so the page shows the revoked title.
        val controller = openSignedIn("Zz9nope")
        val page = controller.get()
        waitFor(page) { page.supportActionBar?.title == page.getString(R.string.accept_shared_ticket_view_model_post_event_2) }
        // null here means no composed item with that text carries a click action.
        assertEquals(null, button(page, page.getString(R.string.accept_shared_ticket_view_model_text_2)))
        controller.pause().stop().destroy()
    }

    /** user-2's link to tk-9, which nobody has taken yet. */
    private fun offered(server: StandInServer) = server.store.get("Ticket", "tk-9")!!.also {
        // Adding the maps keeps the other sharing fields and replaces status and acceptedBy, which
        // turns tk-9 into an offer nobody has taken.
        it["ticketSharing"] = (it["ticketSharing"] as Map<*, *>) + mapOf("status" to "SharedButNotAccepted", "acceptedBy" to null)
    }

    /** The accept page of the link [link] (sh7Kq2: tk-9's), as the app's deep-link router opens it for the signed-in seed user. */
    private fun openSignedIn(link: String = "sh7Kq2"): org.robolectric.android.controller.ActivityController<AcceptSharedTicketActivity> {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val login = LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get())
        // The test fails at once unless the code login succeeds; runBlocking waits for the
        // suspending call.
        assertTrue(runBlocking { login.execute("harbor", "sam@example.com") } is LoginWithCode.LoginResult.Success)
        // The link, through the app's deep-link router, opens the accept page.
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dallaza://share/ticket/$link"))).setup().get()
        // Idling lets the root handle the deep link and start its activities.
        ShadowLooper.idleMainLooper()
        // generateSequence pops started intents until one is null; first skips OnboardingActivity
        // intents and throws NoSuchElementException if no other intent was started.
        val started = generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
        // The accept page is built from the routed intent, so it gets the link exactly as the
        // router passes it on.
        return Robolectric.buildActivity(AcceptSharedTicketActivity::class.java, started).setup()
    }

    // Runs the main looper a bounded number of due tasks a step until [done] (the page loads on a background thread).
    private fun waitFor(page: AppCompatActivity, done: () -> Boolean) {
        // There are at most 100 rounds, each moving the clock 100 ms and running up to 50 due
        // tasks: about 10 s of clock and at least 5 s of real sleep before the failure.
        repeat(100) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            // Running one task at a time means a task that keeps posting itself cannot stop the
            // loop from reaching the check.
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            // A fixed 1080 by 1920 measure and layout makes the compose rows place their content,
            // so their semantics nodes exist for button to find.
            page.window.decorView.let { it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); it.layout(0, 0, 1080, 1920) }
            if (done()) return
            Thread.sleep(50)
        }
        // The last title goes into the message to show which state the page stopped in.
        throw AssertionError("not shown: ${page.supportActionBar?.title}")
    }

    // The click of a composed item with that text, in any of the page's list rows.
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun button(page: AppCompatActivity, text: String): (() -> Unit)? {
        // This flattens the view tree, listing each view before its children.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // A ComposeView's first child is taken as its compose root; only nodes whose joined text
        // equals text exactly and that have OnClick count, and the first in tree order wins.
        return views(page.window.decorView).filterIsInstance<ComposeView>().mapNotNull { it.getChildAt(0) as? ViewRootForTest }
            .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?.let { node -> { node.config[SemanticsActions.OnClick].action!!.invoke() } }
    }
}
