/*
 * For a successful fetch, builds a Single that sends one case message through SendMessageImpl's
 * api. The conversation ID, text and attachments are fixed at construction, and the coroutine runs
 * on every subscription, so each subscriber sends the same message again.
 */
package app.conversations

import app.result2.FetchResult
import com.dallaza.android.core.model.id.ID
import conversation.ConversationAttachment
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.rxSingle

class SendMessageMapper(
    private val useCase: SendMessageImpl,
    private val conversationId: ID,
    private val message: String,
    private val attachments: ArrayList<ConversationAttachment>
) : (FetchResult.Success) -> Single<*> {

    override fun invoke(result: FetchResult.Success): Single<*> =
        rxSingle(
            EmptyCoroutineContext
        ) {
            useCase.api.sendCaseMessage(
                conversationId,
                message,
                attachments
            )
        }
}
