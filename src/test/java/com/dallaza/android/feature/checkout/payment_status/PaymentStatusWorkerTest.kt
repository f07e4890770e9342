/*
 * Checks the checkout payment's status polling end to end against the server from StandInServer.
 * The test signs in with a token it adds to the server's store, runs the checkout's pay step
 * through the activity's CheckoutViewModel, and confirms unique work named after the payment hash
 * was enqueued. It then builds a PaymentStatusWorker by hand through the app's worker factory and
 * runs doWork alongside the test, reading the local status row: Polling while the payment is
 * unpaid, Success after setPaymentPaid.
 */
package com.dallaza.android.feature.checkout.payment_status

import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.auth.AccessToken
import app.checkout.CheckoutViewModel
import app.di2.AppComponent
import app.feature.actions.CheckoutLauncher
import com.dallaza.android.feature.checkout.ui.CheckoutActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.cart.result.PaymentRedirect
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PaymentStatusWorkerTest {
    /**
     * JUnit creates a new instance for each test, so every test starts its own server here.
     */
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun checkoutSchedulesTheStatusWorkWhichStaysUnpaidUntilTheStandInSetsThePaymentPaid() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The Hilt application exposes its component; the cast to AppComponent gives the test the
        // app's own bindings.
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // The seed user is signed in and holds a ticket of a listing in the stand-in's cart.
        server.store.add("Token", mapOf("kind" to "access", "tokenString" to "payment-test", "user" to "@Viewer:user-1"))
        // The cart belongs to the same user the token names, so checkout has an item to pay for.
        server.store.add("Cart", mapOf("user" to "@Viewer:user-1", "items" to mutableListOf(mutableMapOf<String, Any?>("listing" to "@Listing:li-1", "quantity" to 1))))
        // Expiry is in seconds, an hour past now; blockingAwait holds the test until the login
        // completes.
        graph.userManagerProvider.get().loginWithToken(AccessToken("payment-test", (System.currentTimeMillis() / 1000 + 3600).toInt(), null), true).blockingAwait()

        // The checkout's pay step starts the payment and schedules its status work.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutLauncher(app).checkoutIntent()).setup().get()
        // Scoped to the activity's store, so this is the view model instance the activity itself
        // uses.
        val viewModel = ViewModelProvider(checkout)[CheckoutViewModel::class.java]
        // checkoutPayment suspends; runBlocking on IO keeps its work off the main thread while the
        // test waits.
        val started = runBlocking(Dispatchers.IO) { viewModel.checkoutPayment() }
        assertTrue(started.toString(), started is PaymentRedirect.Success)
        val hash = (started as PaymentRedirect.Success).paymentHash
        // The work name is "payment-status-" plus the hash; get() blocks on the future, and an
        // empty list means nothing was enqueued.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("payment-status-$hash").get().isEmpty())

        // The worker, built by the app's worker factory, polls the stand-in's payment status.
        val workManager = WorkManagerImpl.getInstance(app)
        val config = workManager.configuration
        // Mirrors what WorkManager would pass: input with only "hash", no tags, attempt count and
        // generation 0, and the manager's own executors and updaters.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString("hash", hash).build(), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            config.executor, workManager.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor),
        )
        // The configured factory is tried first, with reflection as fallback; the cast fails if
        // another class comes back.
        val worker = config.workerFactory.createWorkerWithDefaultFallback(app, PaymentStatusWorker::class.java.name, params) as PaymentStatusWorker
        // The same database the worker writes its status into.
        val dao = graph.paymentStatusDatabaseProvider.get().dao
        runBlocking(Dispatchers.IO) {
            // async lets doWork poll while the test checks its progress and then marks the payment
            // paid.
            val work = async { worker.doWork() }
            // Unpaid: after a few polls the payment is still polling.
            delay(5_000)
            assertFalse(work.isCompleted)
            // first() reads the current row; a missing row gives null and fails the comparison.
            assertEquals(PaymentStatusEntity.Status.Polling, dao.observeByHash(hash).first()?.status)
            // Only the test's own call makes the billing stand-in's payment paid.
            server.setPaymentPaid(hash)
            // withTimeout throws if the worker has not finished within 10 s of the payment being
            // paid.
            assertEquals(ListenableWorker.Result.success(), withTimeout(10_000) { work.await() })
            assertEquals(PaymentStatusEntity.Status.Success, dao.observeByHash(hash).first()?.status)
        }
    }
}
