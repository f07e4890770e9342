/*
 * Builds and sends a multipart form POST of text fields and content-URI files, returning the reply
 * as a sealed result. upload switches to the IO dispatcher, adds every text field before any file,
 * and executes the call synchronously there. Each file part is a FileRequestBody that reads
 * through this class's content resolver and is named after the document's display name.
 */
package app.upload3

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class MultipartUpload(
  internal val application: Application,
  private val okHttpClient: OkHttpClient,
  private val dispatchers: CoroutineDispatchers,
  ) {
  internal val contentResolver: ContentResolver = application.contentResolver

  data class FileUploadSpec(
    val fileUri: Uri,
    val formFieldName: String
  )

   data class FormFieldSpec(
    val formFieldName: String,
    val value: String
  )



  suspend fun upload(
    fileParts: List<FileUploadSpec>,
    formFields: List<FormFieldSpec>,
    endpoint: String
  ): UploadResult = withContext(dispatchers.io) {
    try {

        val multipartBodyBuilder = MultipartBody.Builder().apply {
          setType(MultipartBody.FORM)
        }

        // Form fields
        formFields.forEach { field ->
          multipartBodyBuilder.addFormDataPart(
            name = field.formFieldName,
            value = field.value
          )
        }

        // File fields
        fileParts.forEach { filePart ->
          multipartBodyBuilder.addFilePart(filePart)
        }

        val requestBuilder = Request.Builder().apply {
          header("User-Agent", "TS-Multipart-Upload/1")
          url(endpoint)
          val body = multipartBodyBuilder.build()

          method("POST", body)
        }

        val response = okHttpClient.newCall(requestBuilder.build()).execute()
        val responseBody = response.body
        // Only 200 counts as success; any other status, such as 201 or 404, becomes an Error whose
        // exception message is the code and whose response is the parsed body when one is present.
        val timedResult = if (response.code == 200) {
          UploadResult.Success(
            JSONObject((responseBody
              ?: throw NullPointerException("Cannot read response")).string())
          )
        } else {
          val responseJson = responseBody?.let {
            JSONObject(it.string())
          }
          UploadResult.Error(Exception(response.code.toString()), responseJson)
        }
        timedResult
    } catch (e: Exception) {
      UploadResult.Error(e, null)
    }
  }

  private fun MultipartBody.Builder.addFilePart(fileUploadSpec: FileUploadSpec) {
    val name = fileUploadSpec.formFieldName

    val requestBody = FileRequestBody(this@MultipartUpload, fileUploadSpec)
    // Falls back to "document" when the display name can't be read.
    val filename    = getFileNameFromUri(application,fileUploadSpec.fileUri) ?: "document"

    addFormDataPart(name, filename, requestBody)
  }

  sealed class UploadResult {
    data class Error(
      val error: Exception,
      val response: JSONObject?,
    ) : UploadResult()

    data class Success(
      val response: JSONObject
    ) : UploadResult()
  }
}

// Display name of the document behind the uri, or null when it can't be read
private fun getFileNameFromUri(context: Context, uri: Uri): String? =
  try {
    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
      val columnIndex = cursor.getColumnIndex("_display_name")
      // A null cursor gives null; an empty cursor or a missing column makes getString throw, which
      // the catch turns into null.
      cursor.moveToFirst()
      cursor.getString(columnIndex)
    }
  } catch (e: Exception) {
    null
  }
