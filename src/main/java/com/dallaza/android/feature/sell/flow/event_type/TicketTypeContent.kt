package com.dallaza.android.feature.sell.flow.event_type

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.payments2.TicketDetailsScreen
import app.sell.eventtype.SellingScreen
import app.dorsavel.tickettype.SelectEventTypeScreen

/**
 * The screen follows selectedDateFlow: true shows ticket details, false one of two type-selection
 * screens picked by the toggle. In each, the first callback navigates up and the last finishes the
 * activity.
 */
@Composable
internal fun SelectTicketTypeFragment.TicketTypeContent() {
    val selectedDate by eventTypeViewModel.selectedDateFlow.collectAsStateWithLifecycle()
    when (selectedDate) {
        true -> {
            TicketDetailsScreen(
                eventTypeViewModel,
                { findNavController().navigateUp() },
                { step -> SelectTicketTypeFragment.navigateByEventType(this, step) },
                { requireActivity().finish() }
            )
        }

        false -> {
            when (useNewTicketTypeFlow) {
                true -> {
                    SellingScreen(
                        ticketTypeViewModel,
                        { findNavController().navigateUp() },
                        { step -> SelectTicketTypeFragment.navigateByEventType(this, step) },
                        { requireActivity().finish() }
                    )
                }

                else -> {
                    SelectEventTypeScreen(
                        ticketSelectionViewModel,
                        { findNavController().navigateUp() },
                        { step -> SelectTicketTypeFragment.navigateByEventType(this, step) },
                        { requireActivity().finish() }
                    )
                }
            }
        }

        // Null means the date is not loaded yet, so nothing is drawn until it resolves.
        null -> {}
    }
}
