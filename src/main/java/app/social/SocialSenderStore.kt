/*
 * Creates the intent that opens the social sender bottom sheet, but only while the
 * TrackableSenderSheet flag is enabled. Each created intent records its sender in pendingSenders
 * and restarts one collection of the user's logged-in state on the main dispatcher. A
 * SenderSetCollector consumes that state and removes senders once they are submitted. Because each
 * call cancels the previous job before launching, at most one collection from this store is live
 * at a time.
 */
package app.social

import android.content.Context
import android.content.Intent
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import app.factory.CoroutineDispatchers
import app.logging.Logger2
import app.user.currency.UserManager
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.feature.social.SocialSenderBottomSheetActivity
import intent.IntentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SocialSenderStore(
    private val context: Context,
    private val userManager: UserManager,
    internal val dallaZaApi: DallaZaApi,
    internal val dispatchers: CoroutineDispatchers,
    internal val logger: Logger2,
    private val featureFlagConfig: FeatureToggles,

    ) : IntentFactory {

    private val scope = CoroutineScope(dispatchers.main)

    private var collectJob: Job? = null

    /**
     * This set is shared with SenderSetCollector, which removes entries from it. Adding the same
     * sender twice keeps a single entry.
     */
    internal val pendingSenders = mutableSetOf<String>()

    override fun createIntent(sender: String): Intent? {

        val flagTemplate = FeatureFlag2.TrackableSenderSheet
        // When the flag is off, nothing is recorded and no collection starts, so the caller gets
        // null.
        if (!featureFlagConfig.isEnabled(flagTemplate, true)) {
            return null
        }

        // Add sender to the pending set
        pendingSenders.add(sender)

        // Start collecting login changes
        collectJob?.cancel() // Cancel the existing collect job if a new intent is created

        collectJob = scope.launch(dispatchers.main) {
            // Passing this store lets the collector reach pendingSenders and the dispatchers.
            // Collection lasts until the job is cancelled or the flow completes.
            userManager.loggedInState().collect(SenderSetCollector(this@SocialSenderStore))
        }

        return Intent(context, SocialSenderBottomSheetActivity::class.java).apply {
            // The sender is passed to the activity under the "sender" extra key.
            putExtra("sender", sender)
        }
    }
}
