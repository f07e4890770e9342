package com.dallaza.android.feature.tickets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun TicketsComposableRoute(activity: NewTicketsActivity) {
    // The whole route is drawn by the injected TicketsComposable, with no uri and no padding.
    activity.ticketsComposable.showPreview(null, PaddingValues(0.dp))
}
