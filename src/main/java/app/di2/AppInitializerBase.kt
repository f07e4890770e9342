package app.di2

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.logging.Logger2
import app.user.currency.UserManager
import javax.inject.Provider

/**
 * Runs the start-time setup that DallazaApplication.onCreate hands over last.
 */
class AppInitializerBase(private val logger: Provider<Logger2>, private val userManager: Provider<UserManager>) {

    fun initialize(application: Application) {
        // Building the app logger installs it as Logger2.LoggerHolder.instance, through which code
        // that is not injected reports.
        logger.get()
        // Once the main thread runs: the user's details, the SDKs told who it is (the remote flags fetched for the
        // user) and the logged-in state.
        Handler(Looper.getMainLooper()).post { userManager.get().init() }
    }
}
