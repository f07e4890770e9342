package usecases

import app.conversations.api.ConversationRepository
import app.result2.FetchResult
import com.dallaza.android.core.model.id.ID
import conversation.ConversationAttachment
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxObservable

/**
 * Sends a message in a conversation (case), as the conversation page's view model calls it: one
 * [FetchResult] from the repository, Empty once the server has stored the message.
 */
class SendMessageUseCase(private val repository: ConversationRepository) {

    /** [clientId] is the conversation's hash; [files] are attachments already uploaded. */
    fun sendMessage(
        conversationId: ID,
        message: String,
        clientId: String,
        files: List<ConversationAttachment>,
    ): Observable<FetchResult> = rxObservable { send(repository.sendCaseMessage(conversationId, message, files)) }
}
