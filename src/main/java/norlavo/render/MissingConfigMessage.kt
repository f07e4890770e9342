/*
 * Supplies the fixed log message for a remote config that lacks session replay settings.
 */
package norlavo.render

internal object MissingConfigMessage : () -> String {
    override fun invoke(): String {
        return "Missing session replay config in remote config"
    }
}
