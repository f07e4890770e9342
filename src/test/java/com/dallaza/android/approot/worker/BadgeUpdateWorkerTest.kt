package com.dallaza.android.approot.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.di2.AppComponent
import app.login.LoginWithCode
import app.login.LoginWithCode.LoginResult
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class BadgeUpdateWorkerTest {
    @Test
    fun theAppsWorkerFactoryBuildsTheWorkerAndItStoresTheStandInsUnreadCount() {
        val server = StandInServer.start()
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // WorkManager takes its configuration from DallazaApplication (Configuration.Provider), whose
        // worker factory is AppComponent.getWorkerFactory(); it builds workers by class name.
        val workManager = WorkManagerImpl.getInstance(app)
        val config = workManager.configuration
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            config.executor, workManager.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor),
        )
        val worker = config.workerFactory.createWorkerWithDefaultFallback(app, BadgeUpdateWorker::class.java.name, params)
        fun badgeRow() = runBlocking(Dispatchers.IO) {
            assertEquals(ListenableWorker.Result.success(), (worker as BadgeUpdateWorker).doWork())
            graph.badgeDatabaseProvider.get().query("SELECT count, showPayoutsBadge FROM badge WHERE id = 1", null).use {
                if (it.moveToFirst()) listOf(it.getInt(0), it.getInt(1)) else null
            }
        }
        // Signed out, the server has no viewer: the cart, KYC and inbox answers count as nothing.
        assertEquals(listOf(0, 0), badgeRow())
        // The seed user signs in through the app's own login, as the sign-in form does.
        val login = LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get())
        val signedIn = runBlocking { login.execute("harbor", "sam@example.com") }
        assertTrue("$signedIn", signedIn is LoginResult.Success)
        // The viewer has no cart and one unread inbox message of two; once that one is read, the badge counts none.
        assertEquals(listOf(1, 0), badgeRow())
        server.store.get("NotificationInboxMessage", "nm-1")!!["isRead"] = true
        assertEquals(listOf(0, 0), badgeRow())
    }
}
