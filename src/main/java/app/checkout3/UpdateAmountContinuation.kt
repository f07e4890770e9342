package app.checkout3

import app.checkout3.OrganiserCheckoutViewModel.UiState

internal suspend fun OrganiserCheckoutViewModel.updateAmountContinuation(
    newAmount: Int,
) {
    // Does nothing unless the screen is in the Checkout2 state.
    val currentState = (uiStateFlow.value as? UiState.Checkout2) ?: return
    // update the checkout state and mark the order price as loading
    uiState.value =
        currentState.copy(
            error = null,
            amount = newAmount,
            fetchingOrderPrice = true,
            paymentInProgress = false,
        )

    val productId = currentState.product.id
    // Refetches with the unchanged product id; only the amount in state differs.
    fetchProduct(productId)
}
