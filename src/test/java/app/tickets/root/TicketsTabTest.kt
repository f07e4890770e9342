/*
 * Opens AppRootActivity on the tickets route under Robolectric and checks what the tab shows.
 * Every opened activity is recorded, so the After step can pause, stop and destroy it and then
 * idle the looper for a second. Two tests sign in through LoginWithCode against a StandInServer
 * and poll the whole window's Compose text until the seed event appears. Another test saves an
 * imported file through TicketRepositoryImpl on the graph's tickets database and loads it back.
 */
package app.tickets.root

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.data.TicketRepositoryImpl
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.ImportedTicket
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
import tickets.sync.ImportSource
import tickets.sync.ImportedFile

@RunWith(RobolectricTestRunner::class)
class TicketsTabTest {
    /**
     * Called at the start of each test that uses the graph or the activity.
     */
    private fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    /**
     * Holds the controllers of the activities opened in the current test, torn down after it.
     */
    private val opened = mutableListOf<ActivityController<AppRootActivity>>()

    private fun openTab(): AppRootActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppRootActivity::class.java)
            .putExtra("route", AppRootScreen.Tickets.route)
        // One idle after setup lets the first posted work run before the caller inspects the
        // screen.
        return Robolectric.buildActivity(AppRootActivity::class.java, intent).setup().also { opened += it }.get().also { ShadowLooper.idleMainLooper() }
    }

    /** The tab is closed, and a frame still due runs now, or Compose's frame clock waits for it in the next test. */
    @After
    fun closeTheTab() {
        opened.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun theTicketsTabOpens() {
        startProviders()
        // This passes as long as opening the tab throws nothing.
        openTab()
    }

    // A tall screen: the list's first card stands below the user-testing consent card.
    @Test
    @Config(qualifiers = "h1200dp")
    fun theSignedInUsersEventsAreOnTheTab() {
        StandInServer.start()
        signedInTabShowsTheSeedEvent()
    }

    // A status that the app doesn't know yet falls back to active: the event is still listed.
    @Test
    @Config(qualifiers = "h1200dp")
    fun anEventOfAStatusNotKnownYetIsOnTheTab() {
        // start returns the server, and the seed event ev-1 gets its status text before the tab
        // loads it.
        StandInServer.start().store.get("Event", "ev-1")!!["status"] = "POSTPONED"
        signedInTabShowsTheSeedEvent()
    }

    // An imported file saved to the tickets database comes back with its tickets.
    @Test
    fun aSavedImportedFileKeepsItsTickets() {
        startProviders()
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val db = graph.ticketsDatabaseProvider.get()
        val files = TicketRepositoryImpl(db.importedFileDao(), db.importedTicketDao(), db)
        val ticket = ImportedTicket(ID("tk-9"), "imported/tk-9.pdf")
        // Saving and then loading by the file id if-9 must return the one ticket unchanged;
        // loadTickets may give null, hence the safe call.
        runBlocking { files.saveTickets(arrayListOf(ImportedFile(ID("if-9"), "tickets.pdf", ImportSource.COMPLETED, listOf(ticket))), true) }
        assertEquals(listOf(ticket), runBlocking { files.loadTickets(ID("if-9")) }?.tickets)
    }

    private fun signedInTabShowsTheSeedEvent() {
        startProviders()
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val login = LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get())
        // Sign-in has to succeed before the tab opens, so the tab loads as the signed-in user.
        assertTrue(runBlocking { login.execute("harbor", "sam@example.com") } is LoginWithCode.LoginResult.Success)
        val root = openTab()
        // The seed user's upcoming event, synced from the stand-in into the tickets database.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Matching is by substring, because each node's text parts are joined into one string.
            if (texts(root).any { "Harbour Lights Festival" in it }) return
            Thread.sleep(50)
        }
        fail("not shown: ${texts(root)}")
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun texts(activity: AppRootActivity): Set<String> {
        val found = mutableSetOf<String>()
        fun views(view: View) {
            if (view is ViewRootForTest) {
                // Nothing draws frames under Robolectric, so each root is measured and laid out
                // before its semantics are read.
                view.measureAndLayoutForTest()
                fun collect(node: SemanticsNode) {
                    // Each node's text list is joined into one string, and the set drops repeats.
                    node.config.getOrNull(SemanticsProperties.Text)?.let { found += it.joinToString("") { t -> t.text } }
                    node.children.forEach(::collect)
                }
                collect(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it)) }
        }
        views(activity.window.decorView)
        return found
    }
}
