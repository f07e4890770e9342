/*
 * Pages conversation summaries from the repository with string cursor keys. Each load asks for
 * loadSize items after the given cursor, filtered by the open flag. prevKey is always null, so
 * paging only moves forward, and the end cursor becomes the next key only while hasNextPage is
 * true.
 */
package app.conversations2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import conversation.ConversationSummary as Conversation
import app.conversations.api.ConversationRepository

internal class ConversationsPagingSource(
    private val conversationListRepository: ConversationRepository,
    private val active: Boolean,
) : PagingSource<String, Conversation>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Conversation> {
        return conversationListRepository.getConversations(
            open = active,
            first = params.loadSize,
            after = params.key,
        ).fold(
            onSuccess = { conversationsPage ->
                val pageInfo = conversationsPage.pageInfo
                LoadResult.Page(
                    data = conversationsPage.items,
                    prevKey = null,
                    nextKey = if (pageInfo.hasNextPage) pageInfo.endCursor else null,
                )
            },
            onFailure = { LoadResult.Error(it) },
        )
    }

    /**
     * Returning null means a refresh always restarts from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Conversation>): String? = null
}
