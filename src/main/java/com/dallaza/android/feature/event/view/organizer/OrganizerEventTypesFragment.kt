/*
 * Hosts the organizer event types screen inside a ComposeView. Inside setContent it seeds the view
 * model state from the shop nav argument when one is present. It then renders
 * OrganizerEventTypesScreen with the view model, the nav controller, actions bound to this
 * fragment and the injected date formatter.
 */
package com.dallaza.android.feature.event.view.organizer

import analytics.Orwell
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import dateformat.EventDateFormatter
import eventtypes.OrganizerBaseFragment
import eventtypes.OrganizerEventTypesFragmentArgs
import javax.inject.Inject
import navigator.AppNavigator

/**
 * Shows the event types of an organizer.
 */
class OrganizerEventTypesFragment : OrganizerBaseFragment() {

    /**
     * Must be injected before onCreateView runs, because it is handed straight to the screen.
     */
    @Inject
    internal lateinit var eventDateFormatter: EventDateFormatter

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var orwell: Orwell

    private val navArgs by navArgs<OrganizerEventTypesFragmentArgs>()
    private val viewModel by viewModels<OrganizerEventTypesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                val viewModel = viewModel
                // This runs on every composition, so with a shop argument the state is reset to
                // Success each time. Without one, the state keeps whatever the view model holds,
                // which starts as Empty.
                navArgs.shop?.let {
                    viewModel.mutableState.value = OrganizerEventTypesState.Success(it)
                }

                OrganizerEventTypesScreen(
                    viewModel,
                    findNavController(),
                    OrganizerEventTypesActions(this@OrganizerEventTypesFragment),
                    eventDateFormatter
                )
            }
        }
    }
}
