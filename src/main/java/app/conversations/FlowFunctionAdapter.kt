/*
 * Adapts an ActionCallback to an RxJava Function. The callback's result must be a MaybeSource, or
 * the cast throws ClassCastException.
 */
package app.conversations

import app.ui.content.ActionCallback
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

class FlowFunctionAdapter(
    private val mapper: ActionCallback
) : Function<Any, MaybeSource<*>> {

    override fun apply(p0: Any): MaybeSource<*> = mapper.invoke(p0) as MaybeSource<*>
}
