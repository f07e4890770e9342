/*
 * Tests raffle joining and leaving against the StandInServer. Each test signs in first, then runs
 * RaffleJoinWorker or RaffleLeaveWorker through the worker factory from the app's WorkManager
 * configuration, and reads the result back from the app's raffle database. The tests cover a
 * joined raffle stored with its draw and a win notification, a leave refused after the draw,
 * listing fields copied into the stored raffle, an unknown raffle id, and a push message that
 * opens RaffleActivity. The page field holds that activity's controller so @After can tear it
 * down.
 */
package com.dallaza.android.raffle

import android.app.NotificationManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.feature.notification.FirebaseMessageReceiver
import com.dallaza.android.raffle.service.RaffleJoinWorker
import com.dallaza.android.raffle.ui.RaffleActivity
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import com.dallaza.android.raffle.service.RaffleLeaveWorker
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class RaffleTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var graph: AppComponent
    private lateinit var server: StandInServer
    /**
     * Only the push-message test sets this; it stays null otherwise, so closePage does nothing.
     */
    private var page: ActivityController<RaffleActivity>? = null

    @Before
    fun signIn() {
        // The server is started before the graph is read and the login is run, so the sign-in
        // reaches it.
        server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val login = LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get())
        // Asserting Success here stops every test early if the sign-in fails, before any worker
        // runs.
        assertTrue(runBlocking { login.execute("harbor", "sam@example.com") } is LoginWithCode.LoginResult.Success)
    }

    /** The worker that WorkManager builds by its class name, through the factory the app's configuration hands it, run for a raffle. */
    private fun run(worker: Class<*>, raffleId: String): ListenableWorker.Result {
        // One single-thread executor serves as both the background executor and the task executor.
        val executor = Executors.newSingleThreadExecutor()
        // Each call returns an already completed future, so a worker's progress or foreground
        // updates finish at once without a running WorkManager.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        // The factory comes from the app's Configuration.Provider, so workers are built with the
        // app's own dependencies.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        // The input data carries the id under "raffleId", and the run attempt count and generation
        // are both zero.
        val params = WorkerParameters(UUID.randomUUID(), Data.Builder().putString("raffleId", raffleId).build(), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), factory, ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        // createWorkerWithDefaultFallback builds the worker from its class name; get waits at most
        // 30 seconds and throws on timeout, and a null worker fails at the !!.
        return factory.createWorkerWithDefaultFallback(app, worker.name, params)!!.startWork().get(30, TimeUnit.SECONDS)
    }

    /**
     * The DAO returns null when no raffle with that id is stored.
     */
    private fun stored(raffleId: String) = runBlocking { graph.raffleDatabase().getDao().fetchRaffle(raffleId) }

    @Test
    fun joiningARaffleStoresItUntilItsWinnersArePicked() {
        assertEquals(ListenableWorker.Result.success(), run(RaffleJoinWorker::class.java, "ra-1"))
        // The stand-in's raffle of listing li-1, joined; its state file read again until the draw: the seed user won.
        val raffle = stored("ra-1")!!
        assertEquals("Harbour Lights Festival", raffle.eventName)
        assertTrue(raffle.joined)
        assertEquals("winners_picked", raffle.file?.state)
        assertEquals(listOf("sam-jansen"), raffle.file?.winners?.map { it.id })
        // The notification is looked up under id 162548; if nothing was posted under it, reading
        // its extras fails the test.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(162548)
        assertEquals(app.getString(R.string.notification_win_ticket), shown.extras.getString("android.title"))

        // Once drawn, the raffle can't be left: the stand-in refuses, and the stored raffle stays joined.
        assertEquals(ListenableWorker.Result.failure(), run(RaffleLeaveWorker::class.java, "ra-1"))
        // The failed leave must not have changed the stored row.
        assertTrue(stored("ra-1")!!.joined)
    }

    @Test
    fun aJoinedRafflesListingIsTheStoresListing() {
        // The raffle's listing li-1 offers secure swap for its dates, on an event with a price cap; the seed user has an alert of its type.
        val listing = server.store.get("Listing", "li-1")!!
        // The StandInServer's records are changed before the worker runs, so the join reads the
        // new values.
        listing["isSecureSwapAvailable"] = true
        listing["dateRange"] = mapOf("startDate" to "2027-06-12T00:00:00+02:00", "endDate" to "2027-06-14T00:00:00+02:00")
        server.store.get("Event", "ev-1")!!["priceCapPercentage"] = 120
        // A single EltaRio record is added for the seed viewer on this event and event type.
        server.store.add("EltaRio", mapOf("user" to "@Viewer:user-1", "event" to "@Event:ev-1", "eventType" to "@EventType:et-1", "hash" to "x1"))
        run(RaffleJoinWorker::class.java, "ra-1")
        val raffle = stored("ra-1")!!
        // The validity start is the listing's startDate in UTC: 2027-06-12T00:00:00+02:00 becomes
        // 2027-06-11T22:00:00Z. The count expected is 1, with one EltaRio record added above.
        assertEquals(listOf(true, 120, 1, "2027-06-11T22:00:00Z"),
            listOf(raffle.listingHasSecureSwap, raffle.eventPriceCapPercentage, raffle.evleZaCount, raffle.validityStartDate?.toInstant()?.toString()))
    }

    @Test
    fun aRaffleTheServerDoesNotKnowIsNotJoined() {
        // The StandInServer does not know "ra-404", so the join fails and nothing is stored.
        assertEquals(ListenableWorker.Result.failure(), run(RaffleJoinWorker::class.java, "ra-404"))
        assertNull(stored("ra-404"))
    }

    @Test
    fun aRaffleMessageOpensTheRafflePageWhichShowsTheJoinedRaffle() {
        // The push message of kind "ticketRaffle" shows its notification; its content intent opens the raffle page.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // create() runs the service's onCreate, so the receiver is ready to handle a message.
        val receiver = Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get()
        receiver.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("type" to "ticketRaffle", "raffle_id" to "ra-1",
            "title" to "Your raffle starts", "message" to "Harbour Lights Festival")).build())
        // The notification may be posted after the call returns, so the test waits up to five
        // seconds, idling the main looper each round.
        val deadline = System.currentTimeMillis() + 5_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // single() requires exactly one notification; the shadow's savedIntent is the intent
        // wrapped in its PendingIntent.
        val intent = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(RaffleActivity::class.java.name, intent.component?.className)
        // The controller is kept in the field so closePage destroys the activity even if an
        // assertion below fails.
        page = Robolectric.buildActivity(RaffleActivity::class.java, intent).setup()

        // Joining (the worker the page enqueues) stores the stand-in's raffle; the page shows it, drawn and won.
        run(RaffleJoinWorker::class.java, "ra-1")
        // waitFor returns the page's texts once the win title appears, and the event name is then
        // checked among them.
        val texts = waitFor(page!!.get(), app.getString(R.string.raffle_win_title))
        assertTrue(texts.toString(), "Harbour Lights Festival" in texts)
    }

    @After
    fun closePage() {
        // The safe calls skip the teardown when no page was opened.
        page?.pause()?.stop()?.destroy()
    }

    private fun waitFor(activity: RaffleActivity, text: String): Set<String> {
        // Each of up to 100 rounds advances the main looper's clock by 100 ms, reads the texts,
        // returns when text is among them, and otherwise sleeps 50 ms.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts(activity).let { if (text in it) return it }
            Thread.sleep(50)
        }
        fail("'$text' is not shown: ${texts(activity)}")
        // fail is a Java method returning void, so the compiler still needs a throw to satisfy the
        // Set return type.
        throw AssertionError()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun texts(activity: RaffleActivity): Set<String> {
        // The ComposeView is the first child of the content frame, and its own first child is the
        // Compose owner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = content.getChildAt(0) as ViewRootForTest
        // Measuring and laying out first makes the semantics tree match the latest composition.
        root.measureAndLayoutForTest()
        val found = mutableSetOf<String>()
        fun collect(node: SemanticsNode) {
            // A node's Text parts are joined into one string, and the set drops texts that are
            // repeated.
            node.config.getOrNull(SemanticsProperties.Text)?.let { found += it.joinToString("") { t -> t.text } }
            node.children.forEach(::collect)
        }
        collect(root.semanticsOwner.unmergedRootSemanticsNode)
        return found
    }
}
