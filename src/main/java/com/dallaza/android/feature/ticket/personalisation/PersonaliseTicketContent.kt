package com.dallaza.android.feature.ticket.personalisation

import androidx.compose.runtime.Composable
import app.ticket.personalise.PersonaliseTicketScreen

@Composable
fun PersonaliseTicketContent(activity: PersonaliseTicketActivity) {
    // Leaving the flow finishes this activity and returns to the screen that launched it.
    PersonaliseTicketScreen(
        navigateToTickets = { activity.finish() },
        onBackNavigation = activity::onBackPressed,
        navigateToPhoneVerification = { intent -> activity.startActivity(intent) },
        null,
        null,
    )
}
