/*
 * Streams a content URI as an OkHttp request body, reading through the uploader's content
 * resolver. contentLength and writeTo each open their own file descriptor, and both throw
 * FileNotFoundException when the resolver returns none. The MIME type comes from the extension in
 * the URI string, so URIs without a recognised extension yield no type.
 */
package app.upload3

import android.webkit.MimeTypeMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.FileInputStream
import java.io.FileNotFoundException

internal class FileRequestBody(
  private val uploader: MultipartUpload,
  private val spec: MultipartUpload.FileUploadSpec
) : RequestBody() {

  override fun contentLength(): Long =
    uploader.contentResolver.openFileDescriptor(spec.fileUri, "r")?.use {
      it.statSize
    } ?: throw FileNotFoundException("Could not open file descriptor")

  override fun contentType(): MediaType? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(spec.fileUri.toString())
    val mimeType =
      extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    // A null here leaves the multipart part without a Content-Type header.
    return mimeType?.let { it.toMediaType() }
  }

  override fun writeTo(sink: BufferedSink) {
    val pfd = uploader.contentResolver.openFileDescriptor(spec.fileUri, "r")
      ?: throw FileNotFoundException("Could not open file descriptor")
    pfd.use {
      FileInputStream(it.fileDescriptor).use {
        sink.writeAll(it.source())
      }
    }
  }
}
