package com.dallaza.android.feature.calendar

import androidx.compose.runtime.Composable

@Composable
fun EventCalendarContent(
    activity: EventCalendarActivity,
) {
    // Back closes the hosting activity; the other callbacks here do nothing.
    eventcalendar.EventCalendarScreen(
        onBack = { activity.finish() },
        onEventSelected = { },
        onAction = { },
        onRefresh = { },
        modifier = null,
    )
}
