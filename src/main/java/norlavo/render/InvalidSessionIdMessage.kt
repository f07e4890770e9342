/*
 * Supplies the fixed warning logged when a session is not recorded because its sessionId is
 * invalid.
 */
package norlavo.render

internal object InvalidSessionIdMessage : () -> String {
    override fun invoke(): String {
        return "Session is not being recorded due to invalid sessionId. sessionId must be a positive integer, usually Date().time."
    }
}
