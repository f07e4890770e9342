/*
 * Exposes a DeepEventsMapper as an RxJava Function, casting its result to List.
 */
package app.data

import io.reactivex.rxjava3.functions.Function

class ListMapperFunction(
    private val mapper: DeepEventsMapper
) : Function<Any, List<*>> {

    override fun apply(t: Any): List<*> = mapper.invoke(t) as List<*>
}
