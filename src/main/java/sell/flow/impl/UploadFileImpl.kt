/*
 * Uploads one file, given as a URI string, as a multipart request to the upload endpoint and
 * returns the server-assigned id. The URL comes from LocaleUrlProvider.buildUrl with a fixed host
 * and path.
 */
package sell.flow.impl

import android.net.Uri
import app.net.url.LocaleUrlProvider
import app.sell.flow3.UploadResult
import app.upload3.MultipartUpload as MultipartUploader

class UploadFileImpl(
    private val api: MultipartUploader,
    localeUrlProvider: LocaleUrlProvider,
) {

    suspend fun uploadFile(fileUri: String): UploadResult {
        // The file is sent under the form field "file", and no other form fields are added.
        val uploadSpec = MultipartUploader.FileUploadSpec(
            fileUri = Uri.parse(fileUri),
            formFieldName = FORM_FIELD_FILE_NAME,
        )
        val url = LocaleUrlProvider.buildUrl(subdomain = API_HOST, endpoint = API_PATH_UPLOAD)

        return when (val result = api.upload(fileParts = listOf(uploadSpec),
            formFields = emptyList(),
            endpoint = url)) {
            is MultipartUploader.UploadResult.Error -> UploadResult.Error(result.error)
            is MultipartUploader.UploadResult.Success -> {
                // On success the file id is read from the response under the "id" key.
                val id = result.response.getString(RESULT_ID)
                UploadResult.Success(uploadFileId = id)
            }
        }
    }

    companion object {
        private const val API_HOST = "api.marketplace.example"
        private const val API_PATH_UPLOAD = "/upload"

        private const val FORM_FIELD_FILE_NAME = "file"
        private const val RESULT_ID = "id"
    }
}
