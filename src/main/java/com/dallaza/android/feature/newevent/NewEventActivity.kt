package com.dallaza.android.feature.newevent

import app.newevent.ui.AddEventScreen
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import config.Router
import dagger.hilt.android.AndroidEntryPoint
import eventcreation.NewEventBaseActivity
import app.newevent.hilt.NewEventSelectionHandler
import javax.inject.Inject
import app.navigation2.EventIntentFactory
import orwell.SegmentClient
import tracking.NewEventAnalytics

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

        // An absent "source", or one equal to no AddEventStep value, falls back to SEARCH.
        val sourceStep =
            intent.getStringExtra("source")?.let { value ->
                NewEventAnalytics.AddEventStep.entries.firstOrNull { it.value == value }
            } ?: NewEventAnalytics.AddEventStep.SEARCH

        setContent {
            AddEventScreen(
                sourceStep = sourceStep,
                featureFlagConfig = featureFlagConfig,
                orwellClient = orwell,
                onSelect = remember(sourceStep, this@NewEventActivity) {
                    NewEventSelectionHandler(sourceStep, this@NewEventActivity)
                },
                onClose = { finish() },
            )
        }
    }
}
