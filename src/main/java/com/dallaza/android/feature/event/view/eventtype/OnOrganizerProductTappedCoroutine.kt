/*
 * Handles a tap on an organizer product. It asks the view model's login requester for a login,
 * using the view model's guard and the listing view as the pre-login flow. The block it passes
 * publishes the event and event type ids together on the view model's checkout ids flow.
 */
package com.dallaza.android.feature.event.view.eventtype

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel.OrganiserCheckoutIds
import login.LoginFlow.FlowKind

class OnOrganizerProductTappedCoroutine(
    private val viewModel: EventTypeViewModel,
    private val eventId: ID,
    private val eventTypeId: ID,
) {
    suspend operator fun invoke() {
        viewModel.loginRequester.request(
            logInGuard = viewModel.logInGuard,
            preLoginFlowKind = FlowKind.ListingView,
        ) {
            PostOrganizerProductEvent(viewModel, eventId, eventTypeId)()
        }
    }

    class PostOrganizerProductEvent(
        private val viewModel: EventTypeViewModel,
        private val eventId: ID,
        private val eventTypeId: ID,
    ) {
        operator fun invoke() {
            viewModel._checkoutIdsFlow.value = OrganiserCheckoutIds(eventId, eventTypeId)
        }
    }
}
