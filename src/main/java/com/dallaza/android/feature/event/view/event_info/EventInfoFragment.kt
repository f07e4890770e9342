/*
 * Shows one event's information page by hosting the Compose EventScreen inside a fragment. The
 * event id comes from the navigation arguments. Back navigation pops the nav back stack. The
 * injected factories and renderer are passed straight to the screen, so injection must have run
 * before the screen is composed.
 */
package com.dallaza.android.feature.event.view.event_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.seller.GalsaVikNavigator
import app.entitypage.EntityPageIntentFactory
import app.eventinfo.EventInfoFragmentArgs
import app.eventinfo.EventInfoFragmentBase
import app.venue.ui.EventScreen
import app.navigation2.EventIntentFactory
import app.feature.actions.SocialIntentFactory
import app.ui.feed.FeedBlockRenderer
import javax.inject.Inject

class EventInfoFragment : EventInfoFragmentBase() {

    private val navArgs: EventInfoFragmentArgs by navArgs()

    @Inject
    lateinit var artistIntentFactory: GalsaVikNavigator

    @Inject
    lateinit var entityPagesIntentFactory: EntityPageIntentFactory

    @Inject
    lateinit var eventIntentFactory: EventIntentFactory

    @Inject
    lateinit var socialExportedUi: FeedBlockRenderer

    @Inject
    lateinit var socialIntentFactory: SocialIntentFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ComposeView is built in code instead of inflating a layout. Its content lambda reads
        // the lateinit fields only when it composes, and throws if they were never injected.
        return ComposeView(requireContext()).apply {
            setContent {
                EventScreen(
                    navArgs.eventId,
                    { findNavController().navigateUp() },
                    artistIntentFactory,
                    entityPagesIntentFactory,
                    eventIntentFactory,
                    socialExportedUi,
                    socialIntentFactory,
                    null,
                )
            }
        }
    }
}
