package com.dallaza.android.feature.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.tickets.internal.ActionCallback
import app.tickets.internal.EventAndCameraActions
import app.tickets.internal.HelpOrUnbindCameraAction
import app.tickets.internal.TicketsViewModel
import app.ui.inactivetickets.InactiveEventTicketsScreen

@Composable
fun TicketsListingsRoute(
    ticketsViewModel: TicketsViewModel,
    activity: NewTicketsActivity,
) {
    // Each callback is remembered under the one object it captures and is recreated only when that
    // object changes.
    InactiveEventTicketsScreen(
        null,
        inactiveEventViewModels = remember(ticketsViewModel) { ActionCallback(ticketsViewModel) },
        interestedRequestsRouter = remember(activity) { EventAndCameraActions(activity, 0) },
        checkReviewInfo = remember(activity) { HelpOrUnbindCameraAction(activity, 0) },
    )
}
