/*
 * Parcelable launch arguments for the browse-events screen: title, location, filters and sort
 * settings. Every field has a default, so BrowseEventsExtras() means no title, no location and no
 * filters. Only pageTitle and location are mutable.
 */
package com.dallaza.android.feature.browseevents

import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.DateRange
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BrowseEventsExtras(
    var pageTitle: String? = null,
    var location: Location? = null,

    val period: String? = null,
    val category: String? = null,
    val genre: String? = null,
    val dateRange: DateRange? = null,
    val sortField: String? = null,
    val sortDirection: String? = null,
    val showOnlyEventsWithAvailableTickets: Boolean = false,
    val fromDeeplink: Boolean = false
) : Parcelable {
    /**
     * A location is either the user's surroundings or a city chosen by id; each variant is itself
     * Parcelize so it can be stored inside the extras.
     */
    sealed interface Location : Parcelable {
        @Parcelize
        data object Nearby : Location

        @Parcelize
        data class CityById(val cityId: Long) : Location
    }
}
