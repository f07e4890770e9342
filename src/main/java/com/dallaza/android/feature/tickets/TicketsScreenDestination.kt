/*
 * Shows the active event ticket details screen with null as its first argument. It wires in two
 * actions built from the activity and a back action built on the shared GuardedCallback. Each
 * action is remembered against the object it wraps, so recomposition hands the screen the same
 * instances.
 */
package com.dallaza.android.feature.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import b0.o_2
import n4.A_2
import app.tickets.internal.BacsMandateActions
import app.tickets.internal.EventIntercomJsonAction
import app.tickets.internal.GuardedCallback
import app.tickets.internal.PersonaliseTicketAction
import activeticket.details.ActiveEventTicketDetailsScreen

class TicketsScreenDestination(
    private val viewModel: GuardedCallback,
    private val activity: NewTicketsActivity,
) {
    @Composable
    operator fun invoke(scope: o_2, entry: A_2) {
        val onDetails = remember(activity) { EventIntercomJsonAction(activity, 0) }
        val onPersonalise = remember(activity) { PersonaliseTicketAction(activity) }
        val onBack: BacsMandateActions = remember(viewModel) {
            BacsMandateActions(viewModel, 0)
        }
        ActiveEventTicketDetailsScreen(null, onDetails, onPersonalise, onBack)
    }
}
