package app.eventtickets

import paging.PageInfo

/**
 * One page of a paged list: its items, the page info that the next page is asked with, and the
 * total count of the list (-1 where the server gives none).
 */
data class InboxPage<T>(
    val items: List<T>,
    val pageInfo: PageInfo,
    val totalCount: Int,
)
