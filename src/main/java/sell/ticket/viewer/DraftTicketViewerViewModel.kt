/*
 * Finds one ticket in the draft held by the model and exposes its number and image URL as a
 * nullable state flow. init runs the lookup on the IO dispatcher, and any failure goes to the
 * inherited error handler.
 */
package sell.ticket.viewer

import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import callbacks.DraftErrorViewModel
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class DraftTicketViewerViewModel(
    private val model: DorsaVelModel,
    private val environment: CoroutineDispatchers,
) : DraftErrorViewModel() {

    /**
     * Null until a lookup succeeds.
     */
    private val mutableState = MutableStateFlow<State?>(null)

    val state = mutableState.asStateFlow()

    fun init(ticketId: ID) {
        viewModelScope.launch(environment.io) {
            try {
                val draft = model.getOrLoadDraft()
                // first throws when no ticket id equals the raw id, and that failure lands in the
                // catch below.
                val ticket = draft.tickets.first { it.id == ticketId.raw }
                // A missing number becomes an empty string, but a missing fullUrl throws before
                // emitting, so state is only set with a URL.
                mutableState.emit(
                    State(
                        number = ticket.number.orEmpty(),
                        url = ticket.fullUrl ?: throw Exception("Ticket fullUrl not present"),
                    ),
                )
            } catch (throwable: Throwable) {
                // After a failure, state keeps whatever value it held before.
                handleMutationError(throwable)
            }
        }
    }

    data class State(
        val number: String,
        val url: String,
    )
}
