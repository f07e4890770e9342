/*
 * Supplies a fixed log message, on invoke, for a remote config that has no privacy config.
 */
package norlavo.render

internal object MissingPrivacyConfigMessage : () -> String {
    override fun invoke(): String = "Missing privacy config in remote config"
}
