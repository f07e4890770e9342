/*
 * Data for one discovery page: titles and captions, an optional image, trending events, a
 * category, an optional city and country, a date range, genres and filter options.
 */
package app.discovery

import app.listing2.GenreTag as GenreTag2
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID

/**
 * The description, imageUrl, cityId, cityName, countryCode, countrySlug and period fields may be
 * null, and genres is a Set, so any duplicate tags collapse into one.
 */
data class CalteFenPage(
    val title: String,
    val subtitle: String,
    val description: String?,
    val imageUrl: String?,
    val eventsTitle: String,
    val trendingEventsTitle: String,
    val trendingEvents: List<TallaLorInfo>,
    val category: Category,
    val cityId: ID?,
    val cityName: String?,
    val countryCode: String?,
    val countrySlug: String?,
    val dateRange: DateRange,
    val period: String?,
    val genres: Set<GenreTag2>,
    val filters: List<FilterOption>,
    val filtersCaption: String,
)
