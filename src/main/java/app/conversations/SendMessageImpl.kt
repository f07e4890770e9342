/*
 * Sends a conversation message, first uploading any attached files and then posting the message
 * with whichever uploads succeeded. uploadFile reads each file's display name and MIME type from
 * the content resolver, uploads it, and maps the response to a FetchResult. The outer stream
 * gathers those results and makes a single sendCaseMessage call once every upload has finished.
 */
package app.conversations

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.dallaza.android.core.model.id.ID
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxObservable
import kotlin.coroutines.EmptyCoroutineContext
import app.net.url.LocaleUrlProvider
import app.result2.FetchResult
import app.upload3.MultipartUpload as MultipartUploader
import app.upload3.MultipartUpload.UploadResult
import app.upload3.MultipartUpload.FileUploadSpec
import conversation.ConversationAttachment
import app.conversations.api.ConversationRepository

class SendMessageImpl(
    private val api: ConversationRepository,
    localeProvider: LocaleUrlProvider,
    private val uploader: MultipartUploader,
    private val context: Context
) {
    /**
     * Callers only ever see the result of sendCaseMessage, because the per-file Message, Idle and
     * Success items are consumed internally. For example, with three URIs where one upload fails,
     * the message is still sent, carrying two attachments.
     */
    fun sendMessage(conversationId: ID, screenId: String, message: String, uris: List<Uri>): Observable<FetchResult> {

        // no attachments, simple
        if (uris.isEmpty()) {
            return rxObservable<FetchResult>(EmptyCoroutineContext) { send(api.sendCaseMessage(conversationId, message, emptyList())) }
        }

        // with attachments

        // Upload attachments first
        val conversationUuid = conversationId.extractUUID()
        // Both placeholders are filled in order, so conversation UUID "abc" and screen "s1" give
        // the endpoint /api/messages/abc/s1/upload.
        val url = LocaleUrlProvider.buildUrl(
            subdomain = "api.marketplace.example",
            endpoint = "/api/messages/%s/%s/upload"
                .replaceFirst("%s", conversationUuid)
                .replaceFirst("%s", screenId)
        )

        // This list is filled from doOnNext as uploads emit. Because flatMap may interleave
        // uploads, attachments keep completion order rather than URI order. toList waits for every
        // upload to complete before the send starts.
        val uploadedAttachments = mutableListOf<ConversationAttachment>()
        return Observable.fromIterable(uris).flatMap { uploadFile(it, url) }
            .doOnNext { if (it is FetchResult.Success) uploadedAttachments.add(it.data) }
            .toList().flatMapObservable {
                rxObservable<FetchResult> {
                    send(api.sendCaseMessage(
                        conversationId, message,
                        if (uris.isEmpty()) emptyList() else uploadedAttachments
                    ))
                }
            }
    }

    private fun uploadFile(uri: Uri, uploadToken: String): Observable<FetchResult> = rxObservable {
        val name: String? = try {
            context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                cursor?.run {
                    val nameIndex: Int = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    moveToFirst()
                    getString(nameIndex)
                }
            }
        }
        catch (e: Exception) {
            null
        }

        // A name that can't be read, including one whose query threw, emits Idle, so that file is
        // left out of the message.
        if (name == null) {
            // File not found
            send(FetchResult.Idle)
            return@rxObservable
        }
        val type = context.contentResolver.getType(uri) ?: throw Exception("")

        send(FetchResult.Message(name))
        val specs = listOf(FileUploadSpec(fileUri = uri, formFieldName = "file"))
        when (val result = uploader.upload(specs, emptyList(), uploadToken)) {
            is UploadResult.Error -> send(FetchResult.Idle)
            is UploadResult.Success -> {
                val response = result.response
                // An error key in an otherwise successful response is also treated as a failed
                // upload.
                if (response.has("error")) send(FetchResult.Idle)
                else {
                    val value = response.getString("file")
                    send(FetchResult.Success(ConversationAttachment(name, type, value)))
                }
            }
        }
    }

}
