/*
 * Builds the connection error text from the throwable's string form when invoked.
 */
package norlavo.render

class ConnectionErrorMessage(val error: Throwable) : Function0<Any?> {
    override fun invoke(): Any? {
        return "Connection Error: " + error
    }
}
