/*
 * Wraps LatLngMapper as an RxJava Function over Optional<LatLng> so it can be used in operators
 * such as flatMap; apply simply forwards to invoke.
 */
package app.browse.usecase

import app.search.filter.LocationFilter
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.LatLng
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class ProviderDoubleAdapter(private val delegate: LatLngMapper) :
    Function<Optional<LatLng>, ObservableSource<LocationFilter>> {

    override fun apply(p0: Optional<LatLng>): ObservableSource<LocationFilter> = delegate.invoke(p0)
}
