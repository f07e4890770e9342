/*
 * Fetches the raffle's current state file, then downloads avatars for the first participants into
 * the directory, skipping any already cached. It returns the listing with the new state file, or
 * the unchanged listing if anything outside the per-avatar loop fails.
 */
package app.raffle2

import com.dallaza.android.raffle.service.RaffleOperations
import io.sentry.instrumentation.file.SentryFileOutputStream
import raffle.Raffle
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import kotlin.coroutines.cancellation.CancellationException

/** Reloads the raffle state file and writes participant avatars into the
 * cache directory. */
class AvatarCacheWriter(
    private val raffleService: RaffleOperations,
    private val raffleListing: Raffle,
    private val directory: File,
) {
    suspend fun write(): Raffle {
        try {
            val raffleFile = raffleService.raffleStateFileManager.fetchStateFile(raffleListing.stateFileUrl)
            // With 3 participants, 3 are tried; with 25, only the first 10 are.
            val toDownload = min(10, raffleFile.participants.size)

            for (i in 0 until toDownload) {
                try {
                    val participant = raffleFile.participants[i]
                    val file = File(directory, participant.cachedAvatarFileName)
                    // Names that resolve outside the directory or to the directory itself, such as
                    // one starting with ../, are skipped.
                    if (!isInsideDirectory(file)) {
                        continue
                    }
                    if (file.exists()) {
                        continue
                    }
                    val imageBytes = raffleService.raffleParticipantAvatarApi.download(participant.avatarUrl)
                    // A null or empty download creates no file, so a later run tries that avatar
                    // again.
                    if (imageBytes == null || imageBytes.isEmpty()) continue
                    file.createNewFile()
                    val fileOutputStream = SentryFileOutputStream.Factory.create(
                        FileOutputStream(file), file
                    )
                    fileOutputStream.use {
                        it.write(imageBytes)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // A failed avatar only skips that participant
                }
            }
            return raffleListing.copy(raffleFile = raffleFile)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            raffleService.logger.log(
                "Raffle error while polling state file ${error::class.simpleName} : ${error.message}"
            )
        }
        return raffleListing
    }

    private fun isInsideDirectory(file: File): Boolean {
        val base = directory.canonicalFile.toPath()
        val target = file.canonicalFile.toPath()
        // Canonical paths resolve .. segments before the check, and Path.startsWith compares whole
        // path parts rather than characters.
        return target != base && target.startsWith(base)
    }
}
