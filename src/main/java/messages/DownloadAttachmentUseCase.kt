package messages

import app.conversations.AndroidContextHolder
import app.conversations.AttachmentDownloadTask
import conversation.ConversationAttachment
import io.reactivex.rxjava3.core.Single

/**
 * Downloads an attachment of a conversation: [AttachmentDownloadTask] queues it with the system
 * DownloadManager, and the Single gives the download's id.
 */
class DownloadAttachmentUseCase(private val context: AndroidContextHolder) {

    fun execute(attachment: ConversationAttachment): Single<Long> = Single.fromCallable(AttachmentDownloadTask(attachment, context))
}
