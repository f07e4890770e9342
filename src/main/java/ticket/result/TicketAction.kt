/*
 * A single-method suspending action that returns T. Because it is a fun interface, a lambda can
 * implement it.
 */
package ticket.result

fun interface TicketAction<T> {
    suspend fun perform(): T
}
