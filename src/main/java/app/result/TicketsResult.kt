/*
 * Outcome of fetching tickets: an untyped list, or the thrown error.
 */
package app.result

sealed class TicketsResult {
    data class Success(val tickets: ArrayList<*>) : TicketsResult()

    data class Error(val e: Throwable) : TicketsResult()
}
