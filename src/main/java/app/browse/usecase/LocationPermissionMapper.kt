/*
 * Turns a location permission answer into a LocationFilter stream: without permission it emits
 * OnlineFilter at once. With permission it requests the current location, passes it through the
 * container's gateway and hands the first element to LocationFilterMapper.
 */
package app.browse.usecase

import app.location.CurrentLocationOnSubscribe
import app.location.LocationClient
import app.nearby.LocationFilterMapper
import app.search.filter.LocationFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class LocationPermissionMapper(
    private val source: LocationSource
) : (Boolean) -> Observable<LocationFilter> {

    override fun invoke(isGranted: Boolean): Observable<LocationFilter> {

        if (isGranted) {
            val dependencies = source.dependencies
            val gateway = dependencies.gateway
            val locationClient = LocationClient(dependencies.context)
            val locationObservable = Single.create(
                CurrentLocationOnSubscribe(locationClient)
            ).toObservable()
            // firstElement lets at most one location reach the mapper; if the stream completes
            // empty, no filter is emitted.
            return gateway.transform(locationObservable)
                .firstElement()
                .flatMapObservable(DoubleFunctionAdapter(LocationFilterMapper(source, 1)))
        }

        return Observable.just(LocationFilter.OnlineFilter)
    }
}
