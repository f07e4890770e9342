/*
 * Runs pollImportedFile for one imported file ID and returns the result typed as Any.
 */
package app.http.redirect

class PollImportedFileStatusCoroutine(
    private val poller: PollImportedFileStatusImpl,
    private val importedFileId: String,
) {
    suspend operator fun invoke(): Any {
        return poller.pollImportedFile(importedFileId)
    }
}
