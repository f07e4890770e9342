/*
 * Wraps a LocationFilterMapper as an RxJava Function so it can be passed to flatMapObservable;
 * apply forwards its input to invoke unchanged.
 */
package app.browse.usecase

import app.nearby.LocationFilterMapper
import app.search.filter.LocationFilter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class DoubleFunctionAdapter(private val delegate: LocationFilterMapper) :
    Function<Any, ObservableSource<LocationFilter>> {

    override fun apply(p0: Any): ObservableSource<LocationFilter> = delegate.invoke(p0)
}
