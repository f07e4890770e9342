package com.dallaza.android.feature.conversations.ui.detail

import androidx.compose.runtime.Composable

/**
 * Renders nothing while the state is null. Otherwise it shows the details panel, and a tap calls
 * onReceiptClick.
 */
class ReceiptCardContent(
    private val receiptState: ConversationDetailViewModel.ConversationViewState.Loaded?,
    private val onReceiptClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        receiptState?.let { 
            ConversationPanel(
                details = it.details,
                isLoading = it.isLoading,
                onClick = onReceiptClick
            )
        }
    }
}
