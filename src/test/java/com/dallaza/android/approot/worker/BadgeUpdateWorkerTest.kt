package com.dallaza.android.approot.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.di2.AppComponent
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BadgeUpdateWorkerTest {
    @Test
    fun theAppsWorkerFactoryBuildsTheWorkerAndItStoresTheBadgeRow() {
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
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
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as BadgeUpdateWorker).doWork() })
        // No server answers here: the cart, KYC and inbox calls fail, and each counts as nothing.
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val row = runBlocking(Dispatchers.IO) {
            graph.badgeDatabaseProvider.get().query("SELECT count, showPayoutsBadge FROM badge WHERE id = 1", null).use {
                if (it.moveToFirst()) listOf(it.getInt(0), it.getInt(1)) else null
            }
        }
        assertEquals(listOf(0, 0), row)
    }
}
