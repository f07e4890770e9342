package app.browse.usecase

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.search.filter.Location
import app.search.filter.LocationFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The nearby-location filter for the current device position (NearbyLocationRequestViewModel):
 * OnlineFilter without a location permission, AnywhereFilter when location services are off,
 * LocationSet with the current position, or NearbyFilter when no position is known yet.
 */
fun LocationSource.getLocationFilters(): Flow<LocationFilter> = flow {
    val context = dependencies.context
    val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    when {
        !granted -> emit(LocationFilter.OnlineFilter)
        !LocationEnabledCallable(this@getLocationFilters).call() -> emit(LocationFilter.AnywhereFilter)
        else -> {
            val position = dependencies.gateway.currentLocation()
            if (position == null) {
                emit(LocationFilter.NearbyFilter)
            } else {
                emit(LocationFilter.LocationSet(Location(position.latitude, position.longitude, isCurrentLocation = true)))
            }
        }
    }
}
