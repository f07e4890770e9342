/*
 * Uploads one file URI as a multipart part named "file" to the ticket-wallet upload endpoint,
 * sends no form fields, and maps the outcome to an AuthResult. A successful upload yields the
 * global ID built from importedFileId, unless the response JSON has an error field. Failures are
 * reported to the imported-file analytics tracker under the HTTP status taken from the error
 * message.
 */
package app.http.redirect

import android.net.Uri
import app.json.Maintenance
import app.net.url.LocaleUrlProvider
import idcodec.GlobalIdEncoder
import app.upload3.MultipartUpload as MultipartUploader
import com.dallaza.android.exception.ExceptionWithResourceMessage
import org.json.JSONObject
import ticket.result.AuthResult

class ImportTicketFileCoroutine(
    private val importer: ImportTicketFileImpl,
    private val fileUri: Uri,
) {
    suspend operator fun invoke(): AuthResult {
        val url = fileUri;
        val uriKotlin: Uri = url
        val importedFileParts: List<MultipartUploader.FileUploadSpec> =
            listOf(MultipartUploader.FileUploadSpec(uriKotlin, "file"))
        val mBaseUrl = LocaleUrlProvider.buildUrl("api.resale.example", "/ticket-wallet/upload")

        val mCallParams = emptyList<MultipartUploader.FormFieldSpec>()
        when (val result = importer.fileApi.upload(
            fileParts = importedFileParts,
            formFields = mCallParams,
            endpoint = mBaseUrl
        )) {
            is MultipartUploader.UploadResult.Success -> {
                // An "error" key can appear even in a successful upload response; its string
                // becomes the message of the returned exception.
                if (result.response.has("error")) {
                    return AuthResult.Error(Exception(result.response.getString("error")))
                }

                val importedFileId =
                    result.response.getString("importedFileId")

                return AuthResult.Value(
                    GlobalIdEncoder.toGlobalId("ImportedFile", importedFileId)
                )
            }
            is MultipartUploader.UploadResult.Error -> {
                // The status is matched as a message string, so only a message exactly equal to
                // "409" takes the duplicate-file branch; null or any other text goes to the else
                // branch.
                val importExceptionStatusCode = result.error.message

                val analytics = importer.analytics.importedFile

                if (importExceptionStatusCode == "409") {
                    analytics.tracker(
                        listOf("rudder_event"),
                        "Imported File Upload Failed",
                        mapOf("error" to "duplicate file"),
                    )

                    // A 409 returns a title and message pair only when the error object has both;
                    // otherwise control leaves the when and returns the generic resource-message
                    // error at the end.
                    result.response?.optJSONObject("error")?.let { error ->

                        val title = Maintenance.optStringOrNull("title", error)
                        val message = Maintenance.optStringOrNull("message", error)

                        if (title != null && message != null) {
                            return AuthResult.Pair(title, message)
                        }
                    }
                } else {
                    // Status 404, for example, is tracked as "other: 404", and a null message as
                    // "other: ".
                    val exceptionText = when (importExceptionStatusCode ?: "") {
                        "403" -> "403 error forbidden error"
                        "500" -> "500 error"
                        else -> "other: ${importExceptionStatusCode ?: ""}"
                    }

                    analytics.tracker(
                        listOf("rudder_event"),
                        "Imported File Upload Failed",
                        mapOf("error" to exceptionText),
                    )

                    return AuthResult.Error(result.error)
                }
            }
        }
        return AuthResult.Error(ExceptionWithResourceMessage())
    }
}
