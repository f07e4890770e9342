/*
 * Holds the inbox screen's state as a flow that starts in loading, becomes a message list after
 * the first page, and grows page by page. start resets the paging source and loads the first page,
 * loadMore appends later pages, and markMessageAsRead sets a read flag locally. All writes go
 * through mutableState, while callers only see the read-only state. start runs once on
 * construction and again whenever the screen retries.
 */
package app.notifications.ui

import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import garsatro.NotificationGarsaTro
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.inbox.NotificationInboxMessage
import viewmodel.BaseViewModel

class NotificationInboxListViewModel(
    private val notificationGarsaTro: NotificationGarsaTro,
    private val dispatcher: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * UI state
     * It has two states, an initial loading state and a loaded state.
     */
    private val mutableState = MutableStateFlow<InboxState>(InboxState.LoadingState)
    val state = mutableState.asStateFlow()

    init {
       start()
    }

    fun markMessageAsRead(messageId: String) {
        // Only acts when a loaded inbox is showing, so a call made during loading changes nothing.
        val currentState = mutableState.value as? InboxState.NotificationInbox
        viewModelScope.launch {
            currentState?.let {
                val updatedNotifications = it.notifications.map { notification ->
                    if (notification.id.raw == messageId) notification.copy(read = true) else notification
                }
                mutableState.value = it.copy(notifications = updatedNotifications, lastMessageReadId = messageId)
            }
        }
    }

    // Appends the next page; the button shows loading meanwhile. Ignored while a page is loading
    // or when there is none left. Read flags set here are kept for the messages already shown.
    fun loadMore() {
        val currentState = mutableState.value as? InboxState.NotificationInbox ?: return
        if (currentState.loadingMore || !currentState.canLoadMore) return
        mutableState.value = currentState.copy(loadingMore = true)
        viewModelScope.launch(dispatcher.main) {
            val data = notificationGarsaTro.loadNextPage()
            // data.notifications is taken as the whole list so far, and the latest shown list
            // keeps read flags set while the page loaded; e.g. 10 shown and 15 returned keeps
            // those 10 and adds the last 5.
            val shown = (mutableState.value as? InboxState.NotificationInbox)?.notifications ?: currentState.notifications
            mutableState.value = currentState.copy(
                notifications = shown + data.notifications.drop(shown.size),
                canLoadMore = data.hasNextPage,
                loadingMore = false,
                error = data.lastPageError
            )
        }
    }

    fun start() {
        viewModelScope.launch(dispatcher.main) {
            notificationGarsaTro.reset()
            // Going back to loading clears an old list or error before a retry fetches again.
            mutableState.value = InboxState.LoadingState
            val data = notificationGarsaTro.loadFirstPage()
            mutableState.value = InboxState.NotificationInbox(
                notifications = data.notifications,
                canLoadMore = data.hasNextPage,
                error = data.lastPageError
            )
        }
    }

    /**
     * error being non-null makes the screen show its failure view, and lastMessageReadId holds the
     * id from the latest markMessageAsRead call.
     */
    sealed class InboxState {
        object LoadingState : InboxState()
        data class NotificationInbox(
            val notifications: List<NotificationInboxMessage>,
            val canLoadMore: Boolean,
            val loadingMore: Boolean = false,
            val lastMessageReadId: String? = null,
            val error: Throwable?
        ) : InboxState()
    }
}
