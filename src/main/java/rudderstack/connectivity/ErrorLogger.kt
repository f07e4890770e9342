/*
 * Sends the message and the exception's full stack-trace text, joined by a space, to c_2.b.
 */
package rudderstack.connectivity

import Nd.c_2

object ErrorLogger {
    fun logError(message: String, e: Exception) {
        c_2.b("$message ${e.stackTraceToString()}", null)
    }
}
