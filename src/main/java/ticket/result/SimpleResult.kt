/*
 * An outcome with no payload: the Done singleton, or an Error wrapping an exception.
 */
package ticket.result

sealed class SimpleResult {
    object Done : SimpleResult()
    data class Error(val cause: Exception) : SimpleResult()
}
