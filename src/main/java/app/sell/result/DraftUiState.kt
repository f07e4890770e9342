/*
 * Draft screen state: Initial before any outcome, then a Result holding a Draft or an Exception.
 */
package app.sell.result

import com.dallaza.android.core.model.sell.Draft

sealed interface DraftUiState {
    object Initial : DraftUiState

    sealed interface Result : DraftUiState {
        data class Success(val draft: Draft) : Result
        data class Error(val cause: Exception) : Result
    }
}
