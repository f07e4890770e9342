/*
 * Exposes three composables that each check the MobileAutoBuy toggle first and draw nothing when
 * it is off. When it is on, they show the active auto-buys screen, an empty-state banner or the
 * auto-buy button. Only showSheet builds callbacks. It wraps the current Activity, the URL
 * provider and the tracking sinks into a ProviderSource and an EventSelectionHandler, then hands
 * both to AutoBuyButton together with the same tracking sinks.
 */
package app.autobuy3

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.autobuy.list.ActiveAutoBuysEmptyState
import app.autobuy.ui.ActiveAutoBuysScreen
import app.autobuy.ui.AutoBuyButton
import androidx.activity.compose.LocalActivity
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import app.feature.actions.CheckoutLauncher
import app.net.url.LocaleUrlProvider
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID

class AutoBuyEntryPoint(
    private val navigator: LocaleUrlProvider,
    private val featureFlagConfig: FeatureToggles,
    private val orwell: TrackingSinks,
    private val resources: CheckoutLauncher,
) {
    @Composable
    fun showAutoBuy(
        eventId: ID,
        id: ID?,
        modifier: Modifier,
    ) {
        // Returning early leaves this composable's slot empty, so callers need no toggle check of
        // their own.
        if (!featureFlagConfig.isEnabled(FeatureFlag2.MobileAutoBuy, true)) return
        ActiveAutoBuysScreen(
            modifier = modifier,
            eventId = eventId,
            id,
        )
    }

    @Composable
    fun showBanner(modifier: Modifier) {
        if (!featureFlagConfig.isEnabled(FeatureFlag2.MobileAutoBuy, true)) return
        ActiveAutoBuysEmptyState(
            modifier = modifier,
        )
    }


    @Composable
    fun showSheet(
        eventId: ID,
        id: ID?,
        modifier: Modifier,
    ) {
        if (!featureFlagConfig.isEnabled(FeatureFlag2.MobileAutoBuy, true)) return
        // The cast throws if LocalActivity gives null, so this must run inside an Activity's
        // composition.
        val activity = LocalActivity.current as Activity
        val onSellItems =
            remember(this, activity) {
                ProviderSource(
                    eventTracker = orwell,
                    navigator = navigator,
                    activity = activity,
                )
            }

        val onClose =
            remember(activity, this) {
                EventSelectionHandler(
                    activity = activity,
                    navigator = navigator,
                )
            }

        AutoBuyButton(
            modifier = modifier,
            eventId = eventId,
            id,
            onLinkClicked = onSellItems,
            onNavigateToCart = onClose,
            orwell = orwell,
        )
    }

}
