package com.dallaza.android.feature.calendar

import androidx.compose.runtime.Composable

@Composable
fun EventCalendarContent(
    activity: EventCalendarActivity,
) {
    // Back closes the hosting activity and a shared link goes to the system's share sheet; the
    // other callbacks here do nothing.
    eventcalendar.EventCalendarScreen(
        onBack = { activity.finish() },
        onShare = eventcalendar.ShareLinkHandler(activity),
        onEventTap = { },
        onFindEvents = { },
    )
}
