/*
 * Constant message supplier reporting that the remote config was fetched.
 */
package norlavo.render

object FetchedRemoteConfigLog : () -> String {
    override fun invoke(): String {
        return "Fetched remote config"
    }
}
