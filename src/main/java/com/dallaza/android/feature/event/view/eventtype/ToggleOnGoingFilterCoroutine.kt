/*
 * Clears any chosen dates by resetting the view state to its initial state. It drops both
 * formatted dates from the checkout state and flips the ongoing filter flag, which it reads from
 * the checkout form.
 */
package com.dallaza.android.feature.event.view.eventtype

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel.EventDateState

class ToggleOnGoingFilterCoroutine(
    private val viewModel: EventTypeViewModel,
) {
    suspend operator fun invoke() {
        viewModel.viewState.value = EventDateState.InitialState
        viewModel.setCheckoutState(
            dateInputStartTime = null,
            dateInputEndTime = null,
            onGoingFilterState = !viewModel.eventTypeCheckoutForm.value.isFilterOn,
        )
    }
}
