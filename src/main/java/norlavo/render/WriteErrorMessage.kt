/*
 * Builds the write error text from the throwable's message, which may be null.
 */
package norlavo.render

class WriteErrorMessage(val error: Throwable) : Function0<Any?> {
    override fun invoke(): Any? {
        return "Error writing to file: " + error.message
    }
}
