/*
 * Provides paged active and archived conversation lists and relays clicks as one-shot events. Each
 * list has its own Pager with pages of 15, cached in viewModelScope so collectors share loaded
 * pages; clicks travel through a buffered channel.
 */
package elratix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.conversations.api.ConversationRepository
import app.conversations2.ConversationsPagingSource
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ConversationViewModel(
    private val repository: ConversationRepository
) : ViewModel() {

    val activeConversations = conversations(active = true)
    val archivedConversations = conversations(active = false)

    private fun conversations(active: Boolean) = Pager(
        config = PagingConfig(
            pageSize = 15
        ),
        pagingSourceFactory = { ConversationsPagingSource(conversationListRepository = repository, active = active) }
    ).flow.cachedIn(viewModelScope)

    sealed interface ConversationAction {
        data class OpenConversation(val conversationId: ID) : ConversationAction
    }

    private val _channel = Channel<ConversationAction>(
        capacity = Channel.BUFFERED
    )
    /**
     * receiveAsFlow hands each event to a single collector, so an event is consumed once.
     */
    val events = _channel.receiveAsFlow()

    fun onConversationClicked(conversationId: ID) {
        // trySend never suspends; if the buffer is full, the event is dropped.
        _channel.trySend(ConversationAction.OpenConversation(conversationId))
    }
}
