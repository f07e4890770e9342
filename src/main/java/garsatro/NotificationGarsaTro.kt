/*
 * Keeps a paginated notification inbox and one opened message as mutable state on this object.
 * loadFirstPage clears that state and fetches the first page, while loadNextPage fetches with the
 * stored cursor. Both pass the outcome through reduceState, which appends the items or records the
 * error. Remote calls run on the io dispatcher, and state is reassigned only after they return.
 */
package garsatro

import app.factory.CoroutineDispatchers
import app.pelrarex.result.ImportOutcome
import app.pelrarex.result.ImportStatus
import inboxapi.NotificationMessageApi
import inboxapi.NotificationPageApi
import kotlinx.coroutines.withContext
import notification.inbox.NotificationInboxMessage
import notification.inbox.NotificationInboxMessageFull

class NotificationGarsaTro(
    private val pageSource: NotificationPageApi,
    private val messageSource: NotificationMessageApi,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Last reduced list; reduceState reads it to append each new page, so every load builds on the
     * one before.
     */
    private var state = NotificationInboxList()
    private var result = NotificationMessageFull()

    data class NotificationInboxList(
        val notifications: List<NotificationInboxMessage> = listOf(),
        val nextPageToken: String? = null,
        val hasNextPage: Boolean = false,
        val lastPageError: Throwable? = null
    )

    data class NotificationMessageFull(
        val message: NotificationInboxMessageFull? = null,
        val error: Throwable? = null
    )

    /**
     * A failure comes back in the error field rather than being thrown, and either outcome
     * replaces the stored message.
     */
    suspend fun getNotificationInboxMessage(id: String): NotificationMessageFull {
        val reduced = when (
            val remote =
                withContext(dispatchers.io) {
                    messageSource.getMessage(id)
                }
            ) {
                is ImportOutcome.Success -> NotificationMessageFull(remote.data)
                is ImportOutcome.Failure -> NotificationMessageFull(error = remote.error)
            }
        result = reduced
        return result
    }

    // Appends a loaded page to the current list, or keeps the list and records the failure.
    private fun reduceState(nextPage: ImportStatus): NotificationInboxList {
        val reduced = when (nextPage) {
            is ImportStatus.Loaded -> {
                val page = nextPage.result
                val pageInfo = page.pageInfo

                // Order is kept with older items first: 12 held items plus a page of 12 gives 24.
                val notifications = state.notifications + page.items

                // Building a fresh value instead of copying clears any lastPageError left by an
                // earlier failed page.
                NotificationInboxList(
                    notifications = notifications,
                    nextPageToken = pageInfo.endCursor,
                    hasNextPage = pageInfo.hasNextPage
                )
            }
            is ImportStatus.Failure -> state.copy(lastPageError = nextPage.error)
        }
        state = reduced
        return state
    }

    // Drops the loaded list and message, so the next load starts from the first page.
    fun reset() {
        state = NotificationInboxList()
        result = NotificationMessageFull()
    }

    suspend fun loadFirstPage(): NotificationInboxList {
        state = NotificationInboxList()
        result = NotificationMessageFull()

        val nextStatus = withContext(dispatchers.io) {
            // Page size is 12, and the null cursor asks for the first page.
            pageSource.getPage(12, null)
        }

        return reduceState(nextStatus)
    }

    suspend fun loadNextPage(): NotificationInboxList {
        val token = state.nextPageToken
        // Before any page has loaded, or when the last page gave no cursor, nothing is fetched and
        // the current list comes back unchanged.
        if (token == null) return state

        val nextPage = withContext(dispatchers.io) {
            pageSource.getPage(12, token)
        }

        return reduceState(nextPage)
    }
}
