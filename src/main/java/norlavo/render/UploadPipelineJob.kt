/*
 * Runs the upload loop and uses channel elements only as triggers. Each signal refreshes
 * pendingEvents from persistent storage on the upload dispatcher. The loop then uploads the listed
 * files in order, clears files that have no stored data, and stops early when the throttler says
 * so. pendingEvents also serves as an in-progress flag: it is reset to empty after every attempt,
 * and a signal that arrives while it is non-empty is skipped.
 */
package norlavo.render

import kotlinx.coroutines.launch

/**
 * Coroutine that waits for upload signals on the event channel, then
 * uploads every pending file through [ReplayUploader.uploadPayload],
 * applying bandwidth throttling.
 */
internal class UploadPipelineJob(val uploader: ReplayUploader) {
    suspend fun run() {
        val iterator = uploader.eventChannel.iterator()
        while (true) {
            // hasNext suspends until a signal arrives and returns false once the channel is
            // closed, which ends the loop for good.
            if (!iterator.hasNext()) {
                uploader.logger.delegate?.warn("Reached end of upload channel, may not upload again")
                break
            }
            iterator.next()

            if (uploader.pendingEvents.isNotEmpty()) {
                uploader.logger.logWarnLazy {
                    "Can not upload because another upload is in progress: ${uploader.pendingEvents.size}"
                }
                continue
            }
            val storageJob = with(uploader.serverConfig) {
                scope.launch(uploadDispatcher) {
                    uploader.readFilesFromPersistentStorage()
                }
            }
            // Joining ensures pendingEvents is filled before it is checked and iterated below.
            storageJob.join()
            if (uploader.pendingEvents.isEmpty()) {
                uploader.logger.delegate?.warn("No data to upload. Skipping.")
                continue
            }
            try {
                val it = uploader.pendingEvents.iterator()
                while (it.hasNext()) {
                    val uri = it.next()
                    val data = uploader.uploadStorage.readEntries(uri)
                    if (data == null) {
                        uploader.logger.delegate?.info("Empty data block. Skipping.")
                        val job = uploader.serverConfig.run {
                            scope.launch(uploadDispatcher) {
                                uploader.clearSession(uri)
                            }
                        }
                        job.join()
                        continue
                    }
                    // The throttle is checked per file after the null-data check, so files without
                    // stored data are still cleared once the limit is hit.
                    if (uploader.bandwidthThrottler.shouldThrottleUpload()) {
                        uploader.logger.logInfoLazy { "You have hit the daily limit of uploads, please try again tomorrow." }
                        break
                    }
                    val uploadResult = uploader.uploadPayload(uri, data)
                    uploader.handleResponse(uploadResult, uri)
                }
            } catch (e: Throwable) {
                uploader.logger.error("Error when uploading data from pipeline. Error: ${e.message}")
            } finally {
                // This runs even after an error or a throttle break, so the next signal starts a
                // fresh read.
                uploader.pendingEvents = emptyList()
            }
        }
    }
}
