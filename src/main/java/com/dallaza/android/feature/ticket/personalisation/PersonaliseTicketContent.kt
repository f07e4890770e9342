package com.dallaza.android.feature.ticket.personalisation

import androidx.compose.runtime.Composable
import app.ticket.personalise.PersonaliseTicketScreen

@Composable
fun PersonaliseTicketContent(activity: PersonaliseTicketActivity) {
    // Leaving the flow finishes this activity and returns to the screen that launched it.
    PersonaliseTicketScreen(
        onDone = { activity.finish() },
        onBack = activity::onBackPressed,
        // No web address for a ticket's personalisation exists in the app: the web option leaves
        // this screen, back to the ticket.
        onPersonaliseOnWeb = { activity.finish() },
    )
}
