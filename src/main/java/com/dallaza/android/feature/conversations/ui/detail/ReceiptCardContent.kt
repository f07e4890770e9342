/*
 * Holds an optional loaded state and a callback, and invoking the object draws ConversationPanel
 * only when that state exists. The panel is disabled while loading, and the receipt click is wired
 * to the panel's onRefresh.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.compose.runtime.Composable

class ReceiptCardContent(
    private val receiptState: ConversationViewModel.ConversationViewState.Loaded?,
    private val onReceiptClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        receiptState?.let { 
            ConversationPanel(
                state = it.details,
                isEnabled = !it.isLoading,
                onRefresh = onReceiptClick
            )
        }
    }
}
