package com.dallaza.android.feature.tickets.data.system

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
        val executor = Executors.newSingleThreadExecutor()
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), factory, ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        return factory.createWorkerWithDefaultFallback(app, name, params)!!
    }

    private fun ListenableWorker.run(): ListenableWorker.Result = startWork().get(20, TimeUnit.SECONDS)

    @Test
    fun theTicketsSyncRunsThroughTheAppsWorkerFactory() {
        val worker = worker(SyncTicketsWorker::class.java.name)
        assertTrue(worker is SyncTicketsWorker)
        // No server answers yet: the sync reaches the API and fails the work.
        val error = runCatching { worker.run() }.exceptionOrNull()
        assertTrue(error?.cause is com.dallaza.android.data.api.DallaZaApi.DallaZaApiError)
    }

    @Test
    fun aTicketIsMarkedOpened() {
        val input = Data.Builder().putString("arg_ticket_id", "VGlja2V0OjE=").putLong("arg_opened_at_epoch_second", 1_700_000_000L).build()
        assertEquals(ListenableWorker.Result.success(), worker(MarkTicketAsOpenedWorker::class.java.name, input).run())
    }

    @Test
    fun markingOpenedWithoutItsTimeFailsTheWork() {
        val input = Data.Builder().putString("arg_ticket_id", "VGlja2V0OjE=").build()
        val error = runCatching { worker(MarkTicketAsOpenedWorker::class.java.name, input).run() }.exceptionOrNull()
        assertTrue(error is ExecutionException && error.cause is IllegalArgumentException)
    }
}
