/*
 * Fetches remote configuration for the API key, package name and session id through
 * configManager's remote server. A result marks the config source as "remote" and hands it, with
 * the onConfigLoaded callback, to updateConfigWithRemoteConfig. A null result logs a warning, and
 * an Exception logs an error.
 */
package norlavo.render

import android.content.Context
import com.amplitude.android.sessionreplay.config.ConfigManager

internal class RemoteConfigFetcher(
    private val configManager: ConfigManager,
    private val context: Context,
    private val sessionId: String,
    private val onConfigLoaded: (String, NorlaVoConfig) -> Unit,
) {
    suspend fun fetch() {
        try {
            val remoteConfig =
                configManager.remoteConfigServer.fetch(
                    configManager.apiKey,
                    context.packageName,
                    sessionId,
                    configManager.storage,
                )

            // The early return on null skips the logConfig call at the end, so only the success
            // and exception paths log the config.
            if (remoteConfig == null) {
                configManager.norlaVoLogger.warn(MissingRemoteConfigLog(configManager))
                return
            } else {
                configManager.norlaVoLogger.info(FetchedRemoteConfigLog)
                // configSource is set before the update runs, so it already reads "remote" while
                // updateConfigWithRemoteConfig executes.
                configManager.configSource = "remote"
                configManager.updateConfigWithRemoteConfig(
                    remoteConfig,
                    onConfigLoaded,
                )
            }
        } catch (e: Exception) {
            // Only Exception subclasses are caught here; Errors propagate and skip logConfig.
            configManager.norlaVoLogger.error(e, ConfigErrorMessage(e))
        }
        configManager.logConfig()
    }
}
