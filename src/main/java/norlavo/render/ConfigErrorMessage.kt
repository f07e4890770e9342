/*
 * Builds the remote-config error text from the exception's string form when invoked.
 */
package norlavo.render

class ConfigErrorMessage(val error: Exception) : Function0<Any?> {
    override fun invoke(): Any? {
        return "Error updating config from remote: " + error
    }
}
