package com.dallaza.android.feature.tickets

import androidx.compose.runtime.Composable

@Composable
fun TicketsComposableRoute(activity: NewTicketsActivity) {
    // The whole route is drawn by the injected TicketsComposable, with both arguments null.
    activity.ticketsComposable.Preview(null, null)
}
