/*
 * Reports a missing remote config with the manager's configSource, read when invoked rather than
 * when constructed.
 */
package norlavo.render

import com.amplitude.android.sessionreplay.config.ConfigManager

class MissingRemoteConfigLog(
    private val configManager: ConfigManager,
) : () -> String {
    override fun invoke(): String {
        return "Missing remote config, using ${configManager.configSource} config"
    }
}
