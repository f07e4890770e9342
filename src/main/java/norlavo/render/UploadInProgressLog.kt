/*
 * Message supplier for an upload already running, including the uploader's pendingEvents as read
 * when invoked.
 */
package norlavo.render

class UploadInProgressLog(
    private val uploader: ReplayUploader,
) : () -> String {
    override fun invoke(): String {
        return "Upload already in progress. Waiting for pending upload to complete. " +
            "uri=${uploader.pendingEvents}"
    }
}
