/*
 * Opens the add-event screen at the step named by the intent's "source" extra. It passes in the
 * injected feature flags and tracking client, a selection handler for created events, and a close
 * action that finishes the activity.
 */
package com.dallaza.android.feature.newevent

import app.newevent.ui.AddEventScreen
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import app.deeplink.FeatureToggles as Router
import dagger.hilt.android.AndroidEntryPoint
import app.newevent.hilt.HiltNewEventActivity as NewEventBaseActivity
import app.newevent.hilt.NewEventSelectionHandler
import javax.inject.Inject
import app.navigation2.EventIntentFactory
import app.tracking2.TrackingSinks as SegmentClient
import app.analytics.events.EventCreationService as NewEventAnalytics

/**
 * Activity that serves as the launch point for AddEvent.
 */
@AndroidEntryPoint
class NewEventActivity : NewEventBaseActivity() {

    @Inject lateinit var eventIntentFactory: EventIntentFactory
    @Inject lateinit var featureFlagConfig: Router
    @Inject lateinit var orwell: SegmentClient

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is matched against each AddEventStep's key. A missing extra and a string that
        // matches no key both fall back to SEARCH, so an unknown source opens the search step.
        val sourceStep =
            intent.getStringExtra("source")?.let { value ->
                NewEventAnalytics.AddEventStep.entries.firstOrNull { it.key == value }
            } ?: NewEventAnalytics.AddEventStep.SEARCH

        setContent {
            AddEventScreen(
                initialStep = sourceStep,
                featureFlagConfig = featureFlagConfig,
                orwell = orwell,
                onEventCreated = remember(sourceStep, this@NewEventActivity) {
                    NewEventSelectionHandler(sourceStep, this@NewEventActivity)
                },
                onClose = { finish() },
            )
        }
    }
}
