package com.dallaza.android.feature.tickets

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.categorize_imported_ticket.CategorizeImportedTicketActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.ticket.personalisation.PersonaliseTicketActivity
import com.dallaza.android.feature.tickets.data.system.MarkTicketAsOpenedWorker
import com.dallaza.android.feature.tickets.data.system.SyncTicketsWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import server.StandInServer
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewTicketsActivityTest {
    @Test
    fun aMyTicketsLinkOpensItsEventsTicketsPage() {
        signIn()
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dallaza://my-tickets/ev-1"))).setup().get()
        ShadowLooper.idleMainLooper()
        val started = generateSequence { shadowOf(root).nextStartedActivity }
            .first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(NewTicketsActivity::class.java.name, started.component?.className)
        // The link's intent (with its event id) opens the activity on its "tickets/active/{eventId}" page.
        val activity = open(started)
        // The event's tickets from the stand-in: the seed user's Weekend ticket of Harbour Lights Festival.
        val texts = waitFor(activity, "Weekend ticket").keys
        assertTrue(texts.toString(), "Back" in texts && "All tickets" in texts && "Harbour Lights Festival" in texts)
        // Before any sync, the ticket's row opens its viewer, which stores the event's tickets to show them.
        waitFor(activity, "Weekend ticket").getValue("Weekend ticket").invoke()
        waitFor(activity, "HL-0001")
    }

    @Test
    fun aTicketOfAnEventOpensItsViewerWhichMarksItOpened() {
        val graph = signIn()
        // The Tickets tab's sync stores the viewer's events and tickets, which the viewer pages.
        assertEquals(ListenableWorker.Result.success(), runWorker(graph, SyncTicketsWorker::class.java.name, Data.EMPTY))
        // What the Tickets tab starts for an upcoming event (by the global id the sync stored); its ticket's row opens the ticket's viewer.
        val activity = open(Intent(RuntimeEnvironment.getApplication(), NewTicketsActivity::class.java).putExtra("event_id", ID.fromLocalId(idtype.GlobalIdType.Event, "ev-1")))
        waitFor(activity, "Weekend ticket").getValue("Weekend ticket").invoke()
        // The viewer's barcode page: the stand-in's barcode value under its image.
        val texts = waitFor(activity, "HL-0001").keys
        assertTrue(texts.toString(), "Weekend ticket" in texts)
        // The ticket shown is marked as opened: the work it enqueued, run, stores its opened time in the stand-in.
        val app = RuntimeEnvironment.getApplication()
        fun markedOpened(ticket: String) {
            fun marks() = WorkManager.getInstance(app).getWorkInfosByTag(MarkTicketAsOpenedWorker::class.java.name).get()
                .mapNotNull { runBlocking(kotlinx.coroutines.Dispatchers.IO) { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(it.id.toString())?.input } }
            // Enqueued once the pager settles on its page.
            repeat(100) { if (marks().none { it.getString("arg_ticket_id") == ticket }) { step(); Thread.sleep(50) } }
            val mark = marks().first { it.getString("arg_ticket_id") == ticket }
            assertEquals(ListenableWorker.Result.success(), runWorker(graph, MarkTicketAsOpenedWorker::class.java.name, mark))
            // The repository sends the mutation on its own dispatcher.
            repeat(100) { if (server.store.get("Ticket", ticket)!!["openedAt"] == null) Thread.sleep(50) }
            assertEquals(mark.getLong("arg_opened_at_epoch_second", -1), (server.store.get("Ticket", ticket)!!["openedAt"] as Number).toLong())
        }
        markedOpened("tk-1")
        // Swiped on, the viewer shows the event's other ticket, user-2's, which the viewer accepted (tk-9): marked opened too.
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        fun nodes(node: SemanticsNode = ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        nodes().first { it.config.getOrNull(SemanticsActions.PageRight) != null }.config[SemanticsActions.PageRight].action!!()
        waitFor(activity, "HL-0009")
        markedOpened("tk-9")
    }

    /** The worker that WorkManager builds by that class name, through the app's factory, run with that input. */
    private fun runWorker(graph: AppComponent, name: String, input: Data): ListenableWorker.Result {
        val factory = (graph.context() as androidx.work.Configuration.Provider).workManagerConfiguration.workerFactory
        val executor = java.util.concurrent.Executors.newSingleThreadExecutor()
        val done = { androidx.work.impl.utils.futures.SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(executor), factory, androidx.work.ProgressUpdater { _, _, _ -> done() }, androidx.work.ForegroundUpdater { _, _, _ -> done() })
        return factory.createWorkerWithDefaultFallback(RuntimeEnvironment.getApplication(), name, params)!!.startWork().get(20, java.util.concurrent.TimeUnit.SECONDS)
    }

    @Test
    fun aPastEventsTicketOpensInTheViewer() {
        signIn()
        // What the Tickets tab's past-events list starts.
        val intent = Intent(RuntimeEnvironment.getApplication(), NewTicketsActivity::class.java)
            .putExtra("event_id", ID("ev-5")).putExtra("past_event", true)
        val activity = open(intent)
        // The past event's own page (TicketsListingsRoute): the event and the viewer's ticket of it.
        val texts = waitFor(activity, "Go to").keys
        assertTrue(texts.toString(), texts.any { "Winter Harbour Lights" in it } && texts.any { "Entrance ticket" in it })
        // Its Go to opens the ticket's viewer (the sync stores upcoming events only): the stand-in's barcode of tk-3.
        waitFor(activity, "Go to").getValue("Go to").invoke()
        waitFor(activity, "WH-0003")
    }

    @Test
    fun anImportedFilesPageOpensItsReCategorizePage() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), NewTicketsActivity::class.java).putExtra("file_id", ID("RmlsZTo3"))
        val activity = Robolectric.buildActivity(NewTicketsActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        buttons(activity).getValue("Add details").invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CategorizeImportedTicketActivity::class.java.name, started.component?.className)
        assertEquals(ID("RmlsZTo3"), started.getParcelableExtra<ID>("FILE_ID"))
    }

    @Test
    fun aTicketIsPersonalisedOnItsPage() {
        signIn()
        // The Tickets tab's personalise action on a ticket that needs it (the seed's tk-2 asks for an arrival day).
        val tickets = open(Intent(RuntimeEnvironment.getApplication(), NewTicketsActivity::class.java).putExtra("event_id", ID("ev-2")))
        app.tickets.internal.PersonaliseTicketHandler(tickets)(ID("tk-2"))
        val page = Robolectric.buildActivity(PersonaliseTicketActivity::class.java, shadowOf(tickets).nextStartedActivity).also { opened += it }.setup().get()
        // Saved without the required day: the stand-in answers the field's error and the form stays.
        waitFor(page, "Saturday").getValue("Save").invoke()
        waitFor(page, "Arrival day is required")
        waitFor(page, "Saturday").getValue("Saturday").invoke()
        waitFor(page, "Save").getValue("Save").invoke()
        repeat(100) {
            if (page.isFinishing) return@repeat
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(50)
        }
        assertTrue("the page is left once the ticket is personalised", page.isFinishing)
    }

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun open(intent: Intent): NewTicketsActivity =
        Robolectric.buildActivity(NewTicketsActivity::class.java, intent).also { opened += it }.setup().get()

    // A page left drawing (a spinner's frames) holds Compose's frame clock for the class's next test: close the pages
    // and let their last frame run.
    @After
    fun closePages() {
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    // The stand-in answers the pages; the seed user signs in through the app's own login, as the sign-in form does.
    private lateinit var server: StandInServer

    private fun signIn(): AppComponent {
        server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val login = LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get())
        val result = runBlocking { login.execute("harbor", "sam@example.com") }
        assertTrue("$result", result is LoginWithCode.LoginResult.Success)
        return graph
    }

    // The page's texts once [text] shows (its data comes from the stand-in on a background thread). The main looper
    // runs a bounded number of due tasks a step: idling it while an endless animation draws would never end, since
    // each frame it posts is due at once.
    private fun waitFor(activity: android.app.Activity, text: String): Map<String, () -> Unit> {
        repeat(100) {
            step()
            buttons(activity).let { if (text in it) return it }
            Thread.sleep(50)
        }
        fail("'$text' is not shown: ${buttons(activity).keys}")
        throw AssertionError()
    }

    private fun step() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
    }

    // The page's clickable items by their text (the merged semantics tree).
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun buttons(activity: android.app.Activity): Map<String, () -> Unit> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = content.getChildAt(0) as ViewRootForTest
        // Laying the page out composes its lazy lists and scaffold content.
        root.measureAndLayoutForTest()
        val owner = root.semanticsOwner
        val found = mutableMapOf<String, () -> Unit>()
        fun collect(node: SemanticsNode) {
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            // The first item of a text (a list's first row of it).
            if (text != null) found.putIfAbsent(text) { node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() }
            node.children.forEach(::collect)
        }
        collect(owner.rootSemanticsNode)
        return found
    }
}
