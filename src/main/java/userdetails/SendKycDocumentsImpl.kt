/*
 * Uploads KYC documents as one multipart request and turns the upload outcome into a SubmitState.
 * execute picks the endpoint from the section, then splits the documents into file parts and form
 * fields, and returns a Single that runs the upload. The part lists are built when execute is
 * called. The upload itself only starts once the Single is subscribed, since rxSingle is cold.
 */
package userdetails

import app.kyc.DocumentItem
import oi.KycFields
import app.net.url.LocaleUrlProvider
import app.upload3.MultipartUpload as MultipartUploader
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import outcome.SubmitState

class SendKycDocumentsImpl(
    private val uploader: MultipartUploader,
    private val localeUrlProvider: LocaleUrlProvider,
) {

    fun execute(
        section: KycFields,
        kycDocuments: List<DocumentItem>,
    ): Single<SubmitState> {
        // IdentityDocument posts to the identity-document path, and every other section falls back
        // to the verify-identity path.
        val path = when (section) {
            KycFields.IdentityDocument -> LocaleUrlProvider.buildUrl(TS_DOMAIN, IDENTITY_DOCUMENT_PATH)
            else -> LocaleUrlProvider.buildUrl(TS_DOMAIN, IDENTITY_PATH)
        }

        // Documents with a local file are sent as file parts, the rest as plain form fields.
        val formFields = mutableListOf<MultipartUploader.FormFieldSpec>()
        val fileFields = mutableListOf<MultipartUploader.FileUploadSpec>()
        // For example, one document with a fileUri and one without give one file part and one form
        // field. A null value is sent as an empty form value.
        kycDocuments.forEach { document ->
            val fieldName = document.formFieldName

            if (document.fileUri != null) {
                fileFields.add(
                    MultipartUploader.FileUploadSpec(
                        fileUri = document.fileUri!!,
                        formFieldName = fieldName
                    )
                )
            } else {
                formFields.add(
                    MultipartUploader.FormFieldSpec(
                        formFieldName = fieldName,
                        value = document.value.orEmpty()
                    )
                )
            }
        }
        return rxSingle {

            when (val result = uploader.upload(fileParts = fileFields, formFields = formFields, endpoint = path)) {
                is MultipartUploader.UploadResult.Success -> {
                    val json = result.response

                    // A successful upload can still carry a message key in its JSON. That message
                    // is reported as a failure; otherwise the state is Idle.
                    if (json.has(ConversationJson.KEY_MESSAGE)) {
                        SubmitState.Failure(
                            json.getString(ConversationJson.KEY_MESSAGE)
                        )

                    } else {
                        SubmitState.Idle
                    }
                }

                is MultipartUploader.UploadResult.Error -> {
                    // An upload error gives Failure with no message.
                    SubmitState.Failure(null)
                }
            }
        }
    }


    private object ConversationJson {
        const val KEY_MESSAGE = "message"
    }

    companion object {
        private const val TS_DOMAIN = "api.eventmarket.example"
        private const val IDENTITY_DOCUMENT_PATH = "/api/profile/upload/identity-document"
        private const val IDENTITY_PATH = "/api/profile/upload/verify-identity"
    }
}
