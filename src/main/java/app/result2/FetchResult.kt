/*
 * Represents a fetch's outcome: idle, empty, an attachment, a failure exception or a text message.
 */
package app.result2

import conversation.ConversationAttachment

sealed class FetchResult {
    object Idle : FetchResult()
    object Empty : FetchResult()
    class Success(val data: ConversationAttachment) : FetchResult()
    class Failure(val exception: Exception) : FetchResult()
    class Message(val message: String) : FetchResult()
}
