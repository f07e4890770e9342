/*
 * Completed or Pending. Separate Pending instances are not equal, so match with is.
 */
package ticket.result

sealed class PendingResult {
    object Completed : PendingResult()
    class Pending : PendingResult()
}
