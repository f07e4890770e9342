/*
 * Writes an okio source into the Downloads area. From Android Q on, it inserts a pending
 * MediaStore entry, streams the bytes into it and then clears the pending flag. On older releases
 * it writes to a file resolved by AppFiles and returns that file's name.
 */
package app.support

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.webkit.MimeTypeMap
import android.provider.MediaStore
import java.io.IOException
import okio.Source as ByteSource
import okio.buffer
import okio.sink
import app.dialog2.AppFiles

object FileSaver {

    @Throws(IOException::class)
    fun saveToDownloads(context: Context, source: ByteSource, displayName: String): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // API 29+ → use MediaStore
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(displayName))

            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, displayName)
                put(MediaStore.Downloads.MIME_TYPE, mimeType)
                // IS_PENDING 1 hides the entry from other apps until the update below resets it to
                // 0.
                put(MediaStore.Downloads.IS_PENDING, 1)
            }

            val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val uri = context.contentResolver.insert(collection, values)
                ?: throw RuntimeException("MediaStore couldn't save the file")

            // If openOutputStream yields null, nothing is written, but the pending flag is still
            // cleared.
            context.contentResolver.openOutputStream(uri)?.use { out ->
                val sink = out.sink().buffer()
                sink.writeAll(source)
                sink.close()
            }

            values.clear()
            values.put(MediaStore.Downloads.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
            uri.path
            null
        } else {
            // API <29 → direct file I/O
            val file = AppFiles.resolve(context, displayName)
            // Writes lock on the context, so callers that share it write one after another.
            synchronized(context) {
                val sink = file.sink().buffer().apply {
                    use { writeAll(source) }
                }
            }

            return file.name
        }
    }
}
