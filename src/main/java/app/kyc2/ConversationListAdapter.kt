/*
 * Invokes the ResultMapper on each input and casts the result to SubmitResult; a result of another
 * type throws ClassCastException.
 */
package app.kyc2

import Bu.e_2
import newevent.ui.ResultMapper

class ConversationListAdapter(val listMapper: ResultMapper) : e_2<Any, KycModel.SubmitResult> {
    override fun apply_2(p0: Any): KycModel.SubmitResult {
        val mapper = listMapper
        return mapper.invoke(p0) as KycModel.SubmitResult
    }
}
