/*
 * Closed set of location filters: three fixed choices or one specific location.
 */
package app.search.filter

sealed class LocationFilter {
    object AnywhereFilter : LocationFilter()

    object NearbyFilter : LocationFilter()

    object OnlineFilter : LocationFilter()

    data class LocationSet(val location: Location) : LocationFilter()
}
