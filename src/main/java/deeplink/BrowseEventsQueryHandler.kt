/*
 * Builds a browse-events intent from the link's query parameters. Category, period, genre, title
 * and sort pass through unchanged. Location becomes Nearby or a numeric city id. A custom period
 * with a from date yields a date range that is never earlier than now.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.browseevents.BrowseEventsExtras
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal class BrowseEventsQueryHandler(val dependencies: DeepLinkRouter) :
  (Uri, MatchResult.Destructured) -> DeepLinkResult {

  override operator fun invoke(uri: Uri, destination: MatchResult.Destructured): DeepLinkResult {
    val category = uri.getQueryParameter("category")
    val period = uri.getQueryParameter("period")
    val locationId = uri.getQueryParameter("location")
    val genre = uri.getQueryParameter("genre")
    // A key given more than once yields null here through singleOrNull, while getQueryParameter
    // above takes the first value.
    val from = uri.getQueryParameters("from").singleOrNull()
    val to = uri.getQueryParameters("to").singleOrNull()
    val title = uri.getQueryParameters("browseEventsPageTitle").singleOrNull()
    val sort = uri.getQueryParameters("sort").singleOrNull()
    val order = uri.getQueryParameters("order").singleOrNull()

    // Dates in the past are moved up to now
    val date = if (period == "custom" && from != null) {
      // Each date is pinned to the last instant of its day in UTC, so a from date of today is kept
      // until that day ends. A badly formatted date throws DateTimeParseException out of invoke.
      val fromDate = OffsetDateTime.of(
        LocalDate.parse(from, DateTimeFormatter.ofPattern("yyyy-MM-dd")),
        LocalTime.MAX,
        ZoneOffset.UTC
      )
      val fromDateTime = if (fromDate.isBefore(OffsetDateTime.now())) OffsetDateTime.now() else fromDate
      if (to != null) {
        val toDate = OffsetDateTime.of(
          LocalDate.parse(to, DateTimeFormatter.ofPattern("yyyy-MM-dd")),
          LocalTime.MAX,
          ZoneOffset.UTC
        )
        val toDateTime = if (toDate.isBefore(OffsetDateTime.now())) OffsetDateTime.now() else toDate
        DateRange(fromDateTime, toDateTime)
      } else {
        // Without a to date, the range starts and ends at the same instant.
        DateRange(fromDateTime, fromDateTime)
      }
    } else null

    return DeepLinkResult.IntentResult(
      BrowseEventsActivity.Launcher.createIntent(
        dependencies.context.profileContext.context,
        BrowseEventsExtras(
          pageTitle = title,
          location = locationId?.let {
            // Nearby matches in any letter case; any other value must parse as a Long, or the
            // location is dropped instead of failing the link.
            when {
              "nearby".equals(it, ignoreCase = true) -> BrowseEventsExtras.Location.Nearby
              else -> try {
                BrowseEventsExtras.Location.CityById(it.toLong())
              } catch (e: NumberFormatException) {
                null
              }
            }
          },
          period = period,
          category = category,
          genre = genre,
          dateRange = date,
          sortField = sort,
          sortDirection = order,
          showOnlyEventsWithAvailableTickets = false,
          fromDeeplink = true
        )
      )
    )
  }
}
