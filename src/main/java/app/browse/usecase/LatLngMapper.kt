/*
 * Maps an optional coordinate to a one-item Observable: a present LatLng gives LocationSet with
 * its lat and lng, an absent one gives NearbyFilter.
 */
package app.browse.usecase

import app.search.filter.Location as Location2
import app.search.filter.LocationFilter
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.LatLng
import io.reactivex.rxjava3.core.Observable

internal class LatLngMapper : (Optional<LatLng>) -> Observable<LocationFilter> {

    override fun invoke(optional: Optional<LatLng>): Observable<LocationFilter> {

        optional.getOrNull()?.let { latLng ->
            return Observable.just(LocationFilter.LocationSet(Location2(latLng.lat, latLng.lng)))
        }

        return Observable.just(LocationFilter.NearbyFilter)
    }
}
