/*
 * Writes a chosen resolve reason into the bottom sheet view model's UI state.
 */
package app.conversations4

import com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationBottomsheetFragment

internal class ResolveConversationCallback(
    private val fragment: ResolveConversationBottomsheetFragment
) : Function1<String, Unit> {

    override fun invoke(reason: String) {
        val mutableUiState = fragment.viewModel.mutableUiState
        // Copying the current state changes only the reason and keeps every other field.
        mutableUiState.value = mutableUiState.value.copy(reason = reason)
    }
}
