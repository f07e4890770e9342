/*
 * Lets an RxJava operator such as flatMap turn a FetchResult.Success into a SingleSource by
 * delegating to SendMessageMapper.
 */
package app.conversations

import app.result2.FetchResult
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class SendMessageFunctionAdapter(
    private val mapper: SendMessageMapper
) : Function<FetchResult.Success, SingleSource<*>> {

    override fun apply(p0: FetchResult.Success): SingleSource<*> = mapper.invoke(p0)
}
