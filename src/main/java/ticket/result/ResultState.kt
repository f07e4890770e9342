/*
 * Pending is a class with identity equality and Cleared is a singleton, so match with is.
 */
package ticket.result

sealed class ResultState {
    class Pending : ResultState()
    object Cleared : ResultState()
}
