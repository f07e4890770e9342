/*
 * Sets up the application process: it marks the start and end of app creation for start-up metrics
 * and, outside isolated processes, wires in-app messaging, deep links and activity callbacks
 * before running the app initializer. Dependencies are injected as Providers, so none of them is
 * requested until get() is called. The class also supplies WorkManager's configuration, taking its
 * worker factory from the singleton component.
 */
package com.dallaza.android

import androidx.work.Configuration
import app.di2.AppInitializerBase
import app.di2.BaseApplication
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.braze.ui.BrazeDeeplinkHandler
import dagger.hilt.EntryPoints
import io.sentry.android.core.performance.AppStartMetrics
import javax.inject.Inject
import javax.inject.Provider
import app.quamevia.okhttp.QuameviaOkHttpProvider.IsolatedProcessChecker
import raltevia.DeepLinkActivityCallbacks
import raltevia.RalteViaUriHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import androidx.hilt.work.HiltWorkerFactory

open class DallazaApplication : BaseApplication(), Configuration.Provider {
    @Inject
    lateinit var appInitializer: Provider<AppInitializerBase>

    @Inject
    lateinit var pushNotificationActivityObserver: Provider<DeepLinkActivityCallbacks>

    @Inject
    lateinit var brazeDeeplinkHandler: Provider<RalteViaUriHandler>

    override fun onCreate() {
        // Recorded before super.onCreate(), so the measured start includes the base class setup.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // In an isolated process only the start metrics are completed
        if (IsolatedProcessChecker.isIsolated()) {
            AppStartMetrics.onApplicationPostCreate(this)
            // Returning here means no Provider's get() runs, so none of the injected objects is
            // requested in an isolated process.
            return
        }

        // Logs and installs the deep link handler
        val handler = brazeDeeplinkHandler.get()
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(handler)
        val closeHandler = BrazeInAppMessageManager.getInstance()
        closeHandler.ensureSubscribedToInAppMessageEvents(this)
        registerActivityLifecycleCallbacks(pushNotificationActivityObserver.get())
        appInitializer.get().initialize(this)
        // Marks the end of creation only after the initializer has finished.
        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * The getter builds a new Configuration on each read and looks up the worker factory through
     * the entry point each time.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(
                EntryPoints.get(this, WorkConfigEntryPoint::class.java)
                    .getWorkerFactory()
            ).build()

    /**
     * Exposes the singleton graph's HiltWorkerFactory for lookup through EntryPoints.get, without
     * field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkConfigEntryPoint {
        fun getWorkerFactory(): HiltWorkerFactory
    }
}
