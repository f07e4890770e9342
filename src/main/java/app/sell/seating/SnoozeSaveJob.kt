/*
 * Runs one ticket's seating save as a raw coroutine step: invoke wraps the view model's save, with
 * the stored values, in a suspend block started on the caller's continuation.
 */
package app.sell.seating

import com.dallaza.android.core.model.id.ID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The save job SnoozeSaveAction launches: saves the four seating values of one ticket. */
internal class SnoozeSaveJob(
    private val viewModel: DraftTicketSeatingViewModel,
    private val entrance: String?,
    private val section: String?,
    private val row: String?,
    private val seat: String?,
    private val ticketId: ID,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.save(ticketId, entrance, section, row, seat) }
        // Starts without dispatching, and returns the suspension marker if save suspends,
        // otherwise save's result.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
