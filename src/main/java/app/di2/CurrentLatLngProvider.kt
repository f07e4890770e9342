package app.di2

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import io.reactivex.rxjava3.core.Observable

/**
 * The graph's source of the device's current position (ServiceContainer's gateway), over Android's
 * LocationManager: the newest last-known fix of the GPS, network or passive provider. Callers check
 * the location permission first; without it (or without any fix) there is no position.
 */
open class CurrentLatLngProvider(private val context: Context) {

    @SuppressLint("MissingPermission")
    open fun currentLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .mapNotNull { provider ->
                try {
                    manager.getLastKnownLocation(provider)
                } catch (e: SecurityException) {
                    null
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            .maxByOrNull { it.time }
    }

    /** The location updates as a stream of positions; passes them on unchanged. */
    open fun <T : Any> transform(locations: Observable<T>): Observable<T> = locations
}
