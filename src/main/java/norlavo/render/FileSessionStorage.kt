/*
 * Persists replay events as NUL-delimited text in files under a private app directory, and keeps
 * the current file name and a sequence counter in shared preferences. writeData serializes an
 * event, rotates to a new file when there is no current one or the entry would push it past a size
 * limit, and appends the entry. readEntries splits a file back into entries. rotateFile names each
 * file from the session id and the sequence, then deletes the previous file if it holds no
 * entries. Subclasses must also implement Storage, because serialization, the session and the
 * sequence are reached by casting this.
 */
package norlavo.render

import android.content.Context
import android.content.SharedPreferences
import com.amplitude.android.norlavo.Diagnostics
import java.io.File
import java.util.ArrayList

internal abstract class FileSessionStorage(
    context: Context,
    val logger: DelegatingLogger
) : SessionStorage {
    val prefs: SharedPreferences =
        context.getSharedPreferences("amplitude-session-replay-replay-sequence", Context.MODE_PRIVATE)
    val directory: File = context.getDir("amplitude-session-replay", Context.MODE_PRIVATE)

    /**
     * Example: with session id 42 and sequence 3, the next name is "replay-sequence-42-3", and
     * sequence 4 is saved before the new name becomes current.
     */
    fun rotateFile(): String {
        val currentEventFileUri = prefs.getString("persistent-storage-current-file-uri", null)

        val storage = this as Storage
        val nextEventFileUri = "replay-sequence-${storage.session.sessionId}-${storage.sequence}"
        storage.sequence++
        storage.putPref(storage.sequenceKey, storage.sequence.toString())

        prefs.edit().putString("persistent-storage-current-file-uri", nextEventFileUri).apply()

        // Delete the previous file if it holds no entries
        if (currentEventFileUri != null) {

            // A previous file that is missing reads as null and is still passed to deleteFile,
            // which then logs it as missing.
            val currentFile = readEntries(currentEventFileUri)

            if (currentFile.isNullOrEmpty()) {
                deleteFile(currentEventFileUri)
            }
        }


        return nextEventFileUri
    }

    /**
     * The name is resolved inside directory. A missing file is logged and skipped, and the result
     * of delete() is not checked.
     */
    fun deleteFile(uri: String) {
        val file = File(directory, uri)
        if (!file.exists()) {
            logger.logErrorLazy(MissingFileToDeleteLog(uri))
            return
        }
        file.delete()
    }

    fun putPref(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Writes event-type [RREvent] data to a file.
     */
    fun writeData(data: RREvent) {
        val directory = directory
        val logger = logger
        val logger2 = logger.delegate
        val arrayData = listOf(data)

        // When no current name is stored, the first write rotates to create one.
        var fileUri =
            prefs.getString("persistent-storage-current-file-uri", null) ?: rotateFile()

        try {
            var totalDataSize = 0L
            val allEncodedData = arrayData.map { rawData ->
                val serializedData = (this as Storage).serialize(rawData)

                when (serializedData) {
                    null -> {
                        logger2?.error("Failed to serialize data")
                        null
                    }

                    else -> {
                        // NUL separates entries on disk, so a payload that contains it would split
                        // into false entries on read; such data is dropped and reported.
                        if (serializedData.contains("\u0000")) {
                            logger2?.error("Data contains delimiter, rejecting data")
                            Diagnostics.trackError("DelimiterInData", "PersistentStorage")
                            null
                        } else {
                            //PERSISTENT STORAGE - FILE SIZE CHECK
                            val dataSize = try {
                                // The size counts UTF-8 bytes, not characters. If measuring
                                // throws, -1 is added to the total.
                                serializedData.toByteArray(Charsets.UTF_8).size.toLong()
                            } catch (e: Throwable) {
                                -1L
                            }
                            totalDataSize += dataSize

                            val dataSizeLog = EventSizeLog(dataSize)
                            logger.logInfoLazy(dataSizeLog)

                            serializedData
                        }
                    }
                }
            }
            // Each kept entry is followed by a NUL. If every entry is rejected, the result is a
            // lone NUL, which readEntries ignores as an empty segment.
            val data = allEncodedData.filterNotNull().joinToString(separator = "\u0000", postfix = "\u0000")

            //PERSISTENT STORAGE - FILE SIZE MAX for new file
            var file = File(directory, fileUri)
            // Example: a 9,437,000-byte file plus a 500-byte entry gives 9,437,500, which is above
            // 9437184, so the entry goes to a fresh file.
            if (file.length() + totalDataSize >
                9437184
            ) {
                fileUri = rotateFile()

                file = File(directory, fileUri)
            }

            if (!file.exists()) {
                val parent = file.parentFile
                if (parent != null) {
                    parent.mkdirs()
                }
                file.createNewFile()
            }

            //PERSISTENT STORAGE - APPEND
            try {
                appendToFile(file, data)
                val fileWriteMessageLog = FileWriteMessage(file)
                logger.logDebugLazy(fileWriteMessageLog)
            } catch (e: Throwable) {
                Diagnostics.trackError(e, "PersistentStorage")
                val writeErrorMessageLog = WriteErrorMessage(e)
                logger.logErrorLazy(writeErrorMessageLog)
            }

        } catch (e: Throwable) {
            val fileWriteErrorLog = FileWriteErrorMessage(e)
            logger.logErrorLazy(fileWriteErrorLog)
        }
    }

    // PERSISTENT STORAGE - READ
    // returns null when the file doesn't exist
    fun readEntries(uri: String): ArrayList<String>? {
        val directory = directory
        val logger = logger

        val file = File(directory, uri)
        // A missing file gives null, while an existing empty file gives an empty list; rotateFile
        // treats both as having no entries.
        val data = if (!file.exists()) {
            logger.logErrorLazy(MissingStoredDataLog2(uri))
            null
        } else {
            file.readText()
        }

        return data?.let { text ->
            val parsed = text.split("\u0000")
            ArrayList<String>().apply {
                for (i in parsed) {
                    if (i.isNotEmpty()) {
                        add(i)
                    }
                }
            }
        }
    }
}
