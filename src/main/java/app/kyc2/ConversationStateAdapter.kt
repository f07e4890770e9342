/*
 * Passes each input to the O_2 instance and casts what it returns to SubmitResult, so a value of
 * any other type throws ClassCastException.
 */
package app.kyc2

import Bu.e_2
import io.intercom.android.sdk.m5.conversation.ui.O_2

class ConversationStateAdapter(val conversationMapper: O_2) : e_2<Any, KycModel.SubmitResult> {
    override fun apply_2(p0: Any): KycModel.SubmitResult {
        val mapper = conversationMapper
        return mapper.invoke(p0) as KycModel.SubmitResult
    }
}
