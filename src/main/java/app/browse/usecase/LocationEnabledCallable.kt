/*
 * Reports whether device location is switched on, returning true when either the GPS or the
 * network provider is enabled, read through the context held by LocationSource's ServiceContainer.
 */
package app.browse.usecase

import android.content.Context
import android.location.LocationManager
import java.util.concurrent.Callable

internal class LocationEnabledCallable(private val source: LocationSource) : Callable<Boolean> {

    override fun call(): Boolean {
        val locationManager = source.dependencies.context.getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        val gpsLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkLocationEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsLocationEnabled || networkLocationEnabled
    }
}
