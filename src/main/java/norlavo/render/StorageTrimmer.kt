/*
 * Keeps the replay storage directory under storageLimitBytes by deleting whole sessions in the
 * order listFiles returns them. Files are grouped by the text before their first hyphen, and the
 * size estimate is lowered as files are deleted.
 */
package norlavo.render

import app.telemetry.ClearBlockTask
import com.amplitude.android.sessionreplay.NorlaVo

class StorageTrimmer(
    private val replay: NorlaVo,
) {
    internal suspend fun trim() {
        val currentSize = replay.storage.directory.calculateDirSize()

        if (currentSize <= replay.storageLimitBytes) {
            return
        }

        val sessions = ArrayDeque<String>()
        val files = LinkedHashMap<String, List<String>>()
        val storedFiles = replay.storage.directory.listFiles()?.map { it.name } ?: emptyList()
        // Group the stored file names by the session id before the first '-'
        storedFiles.forEach { file ->
            val sessionId = file.substring(0, file.indexOf('-'))
            val sessionFiles = files[sessionId]
            if (sessionFiles == null) {
                sessions.addLast(sessionId)
                files[sessionId] = mutableListOf(file)
            } else {
                (sessionFiles as MutableList).add(file)
            }
        }
        // Example: limit 100, size 250, sessions A(90), B(80), C(80); removing A gives 160,
        // removing B gives 80, and C remains.
        var trimmedSize = currentSize
        // The size > 1 check always keeps the last session, even if it alone exceeds the limit.
        while (sessions.size > 1 && trimmedSize > replay.storageLimitBytes) {
            val oldestSession = sessions.removeFirst()
            val filesToRemove = files[oldestSession]
            replay.norlaVoLogger.warn("Storage limit reached, removing storage of $oldestSession")
            filesToRemove?.forEach { file ->
                try {
                    val fileSize = replay.storage.length(file)
                    // Non-positive lengths leave the estimate unchanged.
                    if (fileSize > 0) {
                        trimmedSize -= fileSize
                    }
                    replay.storage.deleteFile(file)
                } catch (ex: Throwable) {
                    // A failure on one file is logged, and the loop moves on to the next file.
                    replay.norlaVoLogger.logErrorLazy(ClearBlockTask(ex, 1))
                }
            }
        }
    }
}
