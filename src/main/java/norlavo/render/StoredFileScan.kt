package norlavo.render

import java.io.File
import java.io.FileNotFoundException

/**
 * Rebuilds the uploader's pending-file queue by scanning persistent storage.
 */
internal object StoredFileScan {
    /**
     * Rebuilds pendingEvents from every stored file except the one being written. A
     * FileNotFoundException only logs its message and leaves pendingEvents unchanged.
     */
    suspend fun ReplayUploader.scan() {
        try {
            val storage = uploadStorage
            // Null when no current file is recorded, so every listed file is pending; a directory
            // listing of null counts as empty.
            val current = storage.prefs.getString("persistent-storage-current-file-uri", null)
            val pending =
                (storage.directory.listFiles()?.map { it.name } ?: emptyList())
                    .filter { it != current }

            // a missing file is logged and reported with size -1
            fun getFileSize(name: String): Long {
                val file = File(storage.directory, name)
                return if (!file.exists()) {
                    storage.logger.d(MissingFileLog(name))
                    -1L
                } else {
                    file.length()
                }
            }

            // With no other files, the current file is queued alone, but only if it exists (size
            // >= 0), and storage is rotated before it is listed.
            pendingEvents = when {
                // we still have a valid current stored file to try
                pending.isEmpty() &&
                    current != null &&
                    getFileSize(current) >= 0 -> {
                    storage.rotateFile()
                    listOf(current)
                }
                else -> pending
            }
        } catch (e: FileNotFoundException) {
            e.message?.let { message -> logger.d { message } }
        }
    }
}
