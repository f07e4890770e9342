package event.ui

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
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

}
