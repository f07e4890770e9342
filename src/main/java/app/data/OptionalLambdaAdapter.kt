/*
 * Lets an untyped host act as an RxJava Function; apply throws ClassCastException unless host is
 * an OptionalMapper whose result is an Optional.
 */
package app.data

import com.apollographql.apollo.api.Optional
import io.reactivex.rxjava3.functions.Function

internal class OptionalLambdaAdapter(
    private val host: Any
) : Function<Any, Optional<*>> {

    override fun apply(input: Any): Optional<*> =
        (host as OptionalMapper).invoke(input) as Optional<*>
}
