/*
 * Shows the active auto-buys list in Compose, inside OrganizerSection, and wires its navigation
 * callbacks. Back is handled by ActiveAutoBuysBackAction. Opening an event ignores the callback's
 * second argument, does nothing when the event id is null, and otherwise starts the screen built
 * by eventIntentFactory.
 */
package com.dallaza.android.feature.autobuy.ui.list

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.remember
import app.autobuy.list.ActiveAutoBuysBackAction
import app.autobuy.list.ActiveAutoBuysBaseActivity
import app.autobuy.list.ActiveAutoBuysScreen
import app.braredor.OrganizerSection
import app.navigation2.EventIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActiveAutoBuysActivity : ActiveAutoBuysBaseActivity() {

    @Inject
    lateinit var eventIntentFactory: EventIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            OrganizerSection {
                // remember(this) keeps the same callback objects across recompositions as long as
                // the activity instance does not change.
                ActiveAutoBuysScreen(
                    onBack = remember(this) { ActiveAutoBuysBackAction(this) },
                    onOpenEvent = remember(this) { { eventId, _ -> eventId?.let { startActivity(eventIntentFactory.buildEventIntent(it)) } } },
                    tracking = orwell
                )
            }
        }
    }
}
