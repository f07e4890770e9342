package app.di2

import android.app.Application
import app.logging.Logger2
import javax.inject.Provider

/**
 * Runs the start-time setup that DallazaApplication.onCreate hands over last.
 */
class AppInitializerBase(private val logger: Provider<Logger2>) {

    fun initialize(application: Application) {
        // Building the app logger installs it as Logger2.LoggerHolder.instance, through which code
        // that is not injected reports.
        logger.get()
    }
}
