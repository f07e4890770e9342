/*
 * Implements the imported AddEventContent interface by handing each call to AddEventScreen. The
 * repository and feature flag config come from the constructor; the step and callbacks come from
 * each call.
 */
package app.newevent.ui

import androidx.compose.runtime.Composable
import app.analytics.events.EventCreationService.AddEventStep
import app.deeplink.FeatureToggles as FeatureFlagConfig
import app.analytics.events.EventCreationService as AddEventContent
import app.tracking2.TrackingSinks as EventRepository
import com.dallaza.android.core.model.id.ID

internal class AddEventContentImpl(
    private val orwell: EventRepository,
    private val featureFlagConfig: FeatureFlagConfig,
) : AddEventContent {

    @Composable
    override fun AddEventContent(
        initialStep: AddEventStep,
        onEventCreated: (ID) -> Unit,
        onClose: () -> Unit,
    ) {
        // All arguments are passed through unchanged, so navigation and theming are decided inside
        // AddEventScreen.
        AddEventScreen(
            initialStep = initialStep,
            featureFlagConfig = featureFlagConfig,
            orwell = orwell,
            onClose = onClose,
            onEventCreated = onEventCreated,
        )
    }
}
