/*
 * Holds the opened message's load state as a StateFlow. Each call to loadMessage sets the state to
 * Loading, fetches on the main dispatcher, then sets Loaded when the result carries a message or
 * Failed otherwise. NotificationDetail calls it on open and on retry.
 */
package app.notifications.ui

import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import garsatro.NotificationGarsaTro
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.inbox.NotificationInboxMessageFull
import viewmodel.BaseViewModel

/**
 * The state of one opened inbox message (the detail destination). Loading a message marks it read
 * on the server.
 */
class NotificationInboxViewModel(
    private val notificationGarsaTro: NotificationGarsaTro,
    private val dispatcher: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * The state starts as Loading, so the detail screen shows a spinner before the first load
     * finishes.
     */
    private val mutableState = MutableStateFlow<MessageState>(MessageState.Loading)
    val state = mutableState.asStateFlow()

    fun loadMessage(messageId: String) {
        viewModelScope.launch(dispatcher.main) {
            // Resetting to Loading first makes a retry show the spinner again instead of the old
            // error.
            mutableState.value = MessageState.Loading
            val result = notificationGarsaTro.getNotificationInboxMessage(messageId)
            val message = result.message
            // A result without a message becomes Failed with the result's error, which may itself
            // be null.
            mutableState.value = if (message != null) {
                MessageState.Loaded(message)
            } else {
                MessageState.Failed(result.error)
            }
        }
    }

    /**
     * The three states the detail screen switches on: Loading, Loaded with the full message, or
     * Failed with an error that may be null.
     */
    sealed class MessageState {
        object Loading : MessageState()
        data class Loaded(val message: NotificationInboxMessageFull) : MessageState()
        data class Failed(val error: Throwable?) : MessageState()
    }
}
