package events

import apollo.fragment.EventType

/**
 * One page of an event's ticket types. pageInfo.endCursor is null on the last page.
 */
sealed class EventTypesResult {
    data class Success(val page: Page) : EventTypesResult()
    data class Error(val error: Exception) : EventTypesResult()

    data class Page(val items: List<EventType>, val pageInfo: PageInfo)

    data class PageInfo(val endCursor: String?)
}
