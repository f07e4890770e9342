/*
 * Hosts the add-event flow inside the organizer theme and picks its first screen from a feature
 * flag. The navigation graph comes from AddEventNavHost and is kept across recompositions.
 */
package app.newevent.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.analytics.events.EventCreationService.AddEventStep
import app.deeplink.FeatureFlag2 as FeatureFlag
import app.deeplink.FeatureToggles as FeatureFlagConfig
import app.tracking2.TrackingSinks as EventRepository
import theme.SolarTheme as OrganizerTheme
import com.dallaza.android.core.model.id.ID

@Composable
internal fun AddEventScreen(
    initialStep: AddEventStep,
    featureFlagConfig: FeatureFlagConfig,
    orwell: EventRepository,
    onEventCreated: (ID) -> Unit,
    onClose: () -> Unit,
) {
    // When the AddEventFromUrl check passes, the flow starts at the URL screen; otherwise it opens
    // the form directly.
    val initialAddEventRoute = if (featureFlagConfig.isEnabled(FeatureFlag.AddEventFromUrl, true)) {
        AddEventRoute.AddEventByUrl.route
    } else {
        AddEventRoute.AddEventForm.route
    }
    val navController = rememberNavController()
    OrganizerTheme {
        // Keyed on every input that AddEventNavHost captures, so the graph is rebuilt whenever one
        // of them changes and never holds stale callbacks.
        val navGraph = remember(orwell, initialStep, onEventCreated, navController, onClose) {
            AddEventNavHost(
                eventRepository = orwell,
                initialStep = initialStep,
                onEventCreated = onEventCreated,
                navController = navController,
                onClose = onClose,
            )
        }
        NavHost(
            navController = navController,
            startDestination = initialAddEventRoute,
            builder = navGraph,
        )
    }
}
