/*
 * Lets a LocationPermissionMapper act as an RxJava Function, forwarding the permission Boolean to
 * its invoke and returning that Observable.
 */
package app.browse.usecase

import app.search.filter.LocationFilter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class FunctionAdapter(private val delegate: LocationPermissionMapper) :
    Function<Boolean, ObservableSource<LocationFilter>> {

    override fun apply(p0: Boolean): ObservableSource<LocationFilter> = delegate.invoke(p0)
}
