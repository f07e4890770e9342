/*
 * Sets description to the input when the state is Content and leaves any other state as it is;
 * update retries the lambda if the state changes at the same time.
 */
package editlisting

import kotlinx.coroutines.flow.update

fun AdditionalInfoViewModel.EmailUpdateFunction(input: String) {
    contentState.update { curState ->
        if (curState is AdditionalInfoViewModel.UiState.Content) {
            curState.copy(description = input)
        } else {
            curState
        }
    }
}
