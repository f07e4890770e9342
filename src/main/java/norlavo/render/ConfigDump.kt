/*
 * Builds a framed multi-line text of the ConfigManager's settings under loggerName, evaluated on
 * each invoke so it shows the values at call time. When samplingConfig or privacyConfig is null,
 * their fields print as null, and trimIndent strips the shared indentation.
 */
package norlavo.render

import com.amplitude.android.sessionreplay.config.ConfigManager

internal class ConfigDump(private val configManager: ConfigManager, private val loggerName: String) :
    lv.a_2<String> {
    override fun invoke(): String = """
            -------------------------------------------
            $loggerName
              configSource: ${configManager.configSource}
              apiKey: ${configManager.apiKey}
              optOut: ${configManager.optOut}
              enableRemoteConfig: ${configManager.enableRemoteConfig}
              captureEnabled: ${configManager.norlaVoConfig.samplingConfig?.captureEnabled}
              sampleRate: ${configManager.norlaVoConfig.samplingConfig?.sampleRate}
              maskLevel: ${configManager.norlaVoConfig.privacyConfig?.maskLevel}
            -------------------------------------------
            """.trimIndent()
}
