/*
 * Runs the app's WorkManager workers directly, without WorkManager scheduling them. worker builds
 * WorkerParameters by hand and asks the factory from the application's WorkManager configuration
 * to create the worker by class name. run starts the worker and blocks on its result. @Before sets
 * up the Firebase and Facebook providers before any worker is built. The cases cover a sync with
 * no server, marking a ticket opened with and without a server, and marking it without its time.
 */
package com.dallaza.android.feature.tickets.data.system

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import app.auth.AccessToken
import app.di2.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import server.StandInServer
import server.tokens
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TicketWorkersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    /** The worker that WorkManager builds by its class name, through the factory the app's configuration hands it. */
    private fun worker(name: String, input: Data = Data.EMPTY): ListenableWorker {
        // One single-thread executor serves as both the background executor and the task executor.
        val executor = Executors.newSingleThreadExecutor()
        // Each call returns a future that is already complete, so progress and foreground updates
        // finish at once.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        // Assumes the application implements Configuration.Provider, which is where the app's
        // worker factory comes from.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), factory, ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        // createWorkerWithDefaultFallback tries the app's factory and then WorkManager's default
        // construction by class name; !! fails if neither builds a worker.
        return factory.createWorkerWithDefaultFallback(app, name, params)!!
    }

    /**
     * Waits up to 20 s. Failed work surfaces as an ExecutionException whose cause is the worker's
     * own error.
     */
    private fun ListenableWorker.run(): ListenableWorker.Result = startWork().get(20, TimeUnit.SECONDS)

    @Test
    fun theTicketsSyncRunsThroughTheAppsWorkerFactory() {
        val worker = worker(SyncTicketsWorker::class.java.name)
        // Shows that the factory produced the real worker class for that name.
        assertTrue(worker is SyncTicketsWorker)
        // No server answers yet: the sync reaches the API and fails the work.
        val error = runCatching { worker.run() }.exceptionOrNull()
        // The API error is the cause because get wraps the worker's failure in an
        // ExecutionException.
        assertTrue(error?.cause is com.dallaza.android.data.api.DallaZaApi.DallaZaApiError)
    }

    @Test
    fun aTicketIsMarkedOpened() {
        val input = Data.Builder().putString("arg_ticket_id", "VGlja2V0OjE=").putLong("arg_opened_at_epoch_second", 1_700_000_000L).build()
        // No server is started in this case, yet the work still reports success.
        assertEquals(ListenableWorker.Result.success(), worker(MarkTicketAsOpenedWorker::class.java.name, input).run())
    }

    @Test
    fun anOpenedTicketIsMarkedOnTheServer() {
        // The seed user, signed in with a token of the stand-in, opens its ticket tk-1: the stand-in keeps the time.
        val server = StandInServer.start()
        // Builds a token for the seed viewer user-1 from the server's own store, so the server
        // accepts the worker's request.
        val token = tokens(server.store, server.store.get("Viewer", "user-1")!!)["accessToken"] as Map<*, *>
        // commit writes synchronously, so the logged-in flag is set before the worker runs.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("LOGGED_IN", true).commit()
        ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).tokenStoreProvider.get().accessToken =
            AccessToken(token["tokenString"] as String, Int.MAX_VALUE, null)
        val input = Data.Builder().putString("arg_ticket_id", "VGlja2V0OnRrLTE=").putLong("arg_opened_at_epoch_second", 1_700_000_000L).build()
        // The finally stops the server even when an assertion fails.
        try {
            assertEquals(ListenableWorker.Result.success(), worker(MarkTicketAsOpenedWorker::class.java.name, input).run())
            // The mutation is sent without waiting for its answer.
            val ticket = server.store.get("Ticket", "tk-1")!!
            // Polls for up to 5 s (100 × 50 ms) for the server to record the time.
            repeat(100) { if (ticket["openedAt"] == null) Thread.sleep(50) }
            // The stored value must equal the epoch second passed in the input.
            assertEquals(1_700_000_000, ticket["openedAt"])
        } finally {
            server.stop()
        }
    }

    @Test
    fun markingOpenedWithoutItsTimeFailsTheWork() {
        // The input has the ticket id but not arg_opened_at_epoch_second.
        val input = Data.Builder().putString("arg_ticket_id", "VGlja2V0OjE=").build()
        val error = runCatching { worker(MarkTicketAsOpenedWorker::class.java.name, input).run() }.exceptionOrNull()
        // The worker's IllegalArgumentException arrives as the cause of the ExecutionException
        // thrown by get.
        assertTrue(error is ExecutionException && error.cause is IllegalArgumentException)
    }
}
