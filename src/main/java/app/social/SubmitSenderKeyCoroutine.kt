/*
 * Tells the server that a trackable URL was opened for this sender key. It returns true once the
 * mutation completes.
 */
package app.social

import apollo.TrackableUrlOpenedMutation
import app.social.SocialSenderStore as SocialSenderStoreImpl

internal class SubmitSenderKeyCoroutine(
    private val senderStore: SocialSenderStoreImpl,
    private val senderKey: String,
) {
    suspend operator fun invoke(): Boolean {
        return try {
            senderStore.dallaZaApi.mutationOrThrow(
                TrackableUrlOpenedMutation(sender = senderKey),
            )
            true
        } catch (e: Exception) {
            // Any exception is logged with a fixed message and turned into false, so callers only
            // learn whether the submit worked.
            senderStore.logger.reportException(Exception("SocialSenderStore: Failed to submit sender key"))
            false
        }
    }
}
