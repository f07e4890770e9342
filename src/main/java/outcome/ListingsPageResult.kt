/*
 * Returns a page's event summaries plus whether past events exist, or a failure's exception.
 */
package outcome

import sell.listing.EventSummary

sealed interface ListingsPageResult {
  data class Success(
    val listings: List<EventSummary>,
    val hasPastEvents: Boolean
  ) : ListingsPageResult

  data class Error(val cause: Exception) : ListingsPageResult
}
