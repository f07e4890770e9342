/*
 * Emits false on the view model's exit state to clear it.
 */
package app.sell.seating

internal class ClearExitStateCoroutine(
    private val viewModel: DraftTicketSeatingViewModel,
) {
    suspend fun run() {
        viewModel.exitState.emit(false)
    }
}
