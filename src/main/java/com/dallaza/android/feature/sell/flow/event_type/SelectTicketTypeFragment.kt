package com.dallaza.android.feature.sell.flow.event_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.deeplink.FeatureToggles
import binding.bindViewModel
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import app.payments2.SelectTicketDetailsViewModel
import events.EventSelectionHandler
import app.sell.eventtype.SelectEventTypeWithGroupsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.safeNavigate
import selling.ActionToTicketsDirections
import selling.ActionToUploadTicketsDirections
import selling.HiltBaseFragment
import app.sell.steps.DorsaVelStep
import store.EventTypeStore
import theme.ShopTheFeedSection
import app.dorsavel.tickettype.SelectTicketTypeViewModel

class SelectTicketTypeFragment : HiltBaseFragment() {

    private val dorsaVelViewModel by activityViewModels<DorsaVelActivityViewModel>()
    internal val ticketTypeViewModel: SelectEventTypeWithGroupsViewModel by viewModels()
    internal val ticketSelectionViewModel: SelectTicketTypeViewModel by viewModels()
    internal val eventTypeViewModel: SelectTicketDetailsViewModel by viewModels()

    /**
     * Read once per instance, so the view model bound in onViewCreated and the screen shown in
     * TicketTypeContent stay in agreement even if the toggle changes later.
     */
    internal val useNewTicketTypeFlow: Boolean by lazy { FeatureToggles.useNewTicketTypeFlow }

    @Inject
    lateinit var eventTypeStore: EventTypeStore

    @Inject
    lateinit var eventSelectionHandler: EventSelectionHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ShopTheFeedSection {
                    TicketTypeContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle, so steps stop navigating once the view is destroyed;
        // uses the same mapping as the screen callbacks.
        dorsaVelViewModel.state.observe(viewLifecycleOwner) { step ->
            navigateByEventType(this, step)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the first known value; null means it is not loaded yet
            val hasSelectedDate = eventTypeViewModel.selectedDateFlow.filterNotNull().first()

            if (hasSelectedDate) {
                bindViewModel(eventTypeViewModel)
            } else {
                // Chosen by the same rule TicketTypeContent uses, so the bound view model matches
                // the screen being drawn.
                bindViewModel(if (useNewTicketTypeFlow) ticketTypeViewModel else ticketSelectionViewModel)
            }
        }
    }

    companion object {
        fun navigateByEventType(target: SelectTicketTypeFragment, step: DorsaVelStep) {
            // Matches on enum position rather than name, so reordering or inserting DorsaVelStep
            // constants changes which destination each step opens.
            val navArgs: NavDirections? = when (step.ordinal) {
                2 -> {
                    ActionToTicketsDirections()
                }
                3 -> {
                    ActionToUploadTicketsDirections()
                }
                4 -> {
                    ActionOnlyNavDirections(2131361905)
                }
                5 -> {
                    ActionOnlyNavDirections(2131361876)
                }
                8 -> {
                    ActionOnlyNavDirections(2131361885)
                }
                9 -> {
                    ActionOnlyNavDirections(2131361906)
                }
                11 -> {
                    ActionOnlyNavDirections(2131361912)
                }
                else -> {
                    // Any other step leaves the current destination unchanged.
                    null
                }
            }
            navArgs?.let { target.findNavController().safeNavigate(it) }
        }
    }
}
