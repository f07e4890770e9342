package com.dallaza.android.feature.sell.flow.event_type

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.dorsavel.tickettype.content as SelectEventTypeScreen

/**
 * The event-type list of the draft's event; the first callback navigates up and the last finishes
 * the activity.
 */
@Composable
internal fun SelectTicketTypeFragment.TicketTypeContent() {
                    SelectEventTypeScreen(
                        ticketSelectionViewModel,
                        { findNavController().navigateUp() },
                        { step -> SelectTicketTypeFragment.navigateByEventType(this, step) },
                        { requireActivity().finish() }
                    )
}
