package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import androidx.compose.material3.SnackbarHostState

internal suspend fun ErrorSnackbarSuspend(
    snackbarHostState: SnackbarHostState,
    error: Throwable,
    fallbackMessage: String,
    fragment: TicketIssuanceMethodSelectionFragment
) {
    // Uses the fallback text when the error carries no message.
    val message = error.message?.takeIf { it.isNotEmpty() } ?: fallbackMessage
    snackbarHostState.showSnackbar(message)
    // Runs only after showSnackbar returns, which is once the snackbar is dismissed.
    fragment.viewModel.clearUiEvents()
}
