/*
 * Sends a case message by passing the conversation id, text and uploaded attachments straight to
 * CaseRepository.sendCaseMessage and returning its Observable of results unchanged.
 */
package com.dallaza.android.feature.conversations.core

import a2.a.a.q
import android.content.Context
import androidx.annotation.Keep
import io.reactivex.Observable
import lib.app.common.core.data.conversations.CaseRepository
import lib.app.common.core.model.conversations.UploadedAttachment
import lib.app.common.core.usecase.conversations.SendMessage
import lib.app.common.url.UrlProvider

class SendMessageImpl(
    private val repository: CaseRepository,
    private val urlProvider: UrlProvider,
    private val context: Context
) : SendMessage {

    lateinit var client: q

    /**
     * Nothing is checked or reshaped here, so an empty message or an empty attachment list reaches
     * the repository as given.
     */
    override fun sendMessage(conversationId: String, message: String, uploadedAttachments: List<UploadedAttachment>)
            : Observable<SendMessage.Result> =
        repository.sendCaseMessage(conversationId, message, uploadedAttachments)

    @Keep
    data class FileUploadResponse(val file: String)
}
