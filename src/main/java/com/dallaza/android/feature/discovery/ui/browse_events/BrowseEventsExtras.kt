/*
 * Carries the optional page title, location and browse filters as a Parcelable intent extra. Every
 * field has a default, so BrowseEventsExtras() is the empty fallback the activity uses.
 */
package com.dallaza.android.feature.discovery.ui.browse_events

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
    val collection: String? = null,
    val dateRange: DateRange? = null,
    val sortField: String? = null,
    val sortDirection: String? = null,
    val fromDeeplink: Boolean = false
) : Parcelable {
    // Where to browse: near the user, or a city given by id or by name
    sealed interface Location : Parcelable {
        /**
         * Each subtype is annotated on its own so Parcelize generates its parcel code, since the
         * sealed interface has none.
         */
        @Parcelize
        data object Nearby : Location
        @Parcelize
        data class CityById(val cityId: Long) : Location
        @Parcelize
        data class CityByName(val cityName: String) : Location
    }
}
