package event.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import intent.SocialRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import social.Reaction as Reaction2

class ReactionsViewModel(
    val socialRepository: SocialRepository,
    val viewerProvider: CoroutineDispatchers,
) : ViewModel() {

    sealed interface Event {
        data class ReactionsChanged(val reactions: List<Reaction2>) : Event
        data object ViewerDoesNotHaveSocialProfile : Event
        data class Error(val message: String?) : Event
    }

    /**
     * With no replay and no buffer, emit suspends until every collector takes the event, and
     * events emitted with no collector are lost.
     */
    val eventChannel = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = eventChannel.asSharedFlow()

    /**
     * The viewer reacts to the post [id] with [type]: the chips show the new count at once
     * (ReactionsChanged), the server gets addPostReaction, and on failure the old list comes back
     * with an Error event.
     */
    fun addReaction(id: ID, type: String, current: List<Reaction2>) {
        val updated = if (current.any { it.type == type }) {
            current.map { if (it.type == type && !it.reactedByViewer) it.copy(count = it.count + 1, reactedByViewer = true) else it }
        } else {
            current + Reaction2(type, 1, true)
        }
        viewModelScope.launch(viewerProvider.main) {
            eventChannel.emit(Event.ReactionsChanged(updated))
            socialRepository.addPostReaction(id, type).onFailure { error ->
                eventChannel.emit(Event.ReactionsChanged(current))
                eventChannel.emit(Event.Error(error.message))
            }
        }
    }

    /**
     * Takes the viewer's reaction [type] off the chips. SocialRepository has no call to remove a
     * reaction on the server yet, so only the shown list changes.
     */
    fun removeReaction(id: ID, type: String, current: List<Reaction2>) {
        val updated = current.map { if (it.type == type && it.reactedByViewer) it.copy(count = it.count - 1, reactedByViewer = false) else it }
        viewModelScope.launch(viewerProvider.main) {
            eventChannel.emit(Event.ReactionsChanged(updated))
        }
    }
}
