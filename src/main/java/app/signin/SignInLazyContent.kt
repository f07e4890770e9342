/*
 * Builds the sign-in email screen as a fixed sequence of lazy-list items separated by spacers. In
 * order these are an icon button for onBack, the title text, the email field with its error and
 * onSubmit, the error message when present, and the submit button. Items appear in call order, so
 * reordering these calls reorders the screen.
 */
package app.signin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class SignInLazyContent(
    private val uiState: SignInViewModel.SignInError?,
    private val onBack: () -> Unit,
    private val title: String,
    private val emailState: MutableState<String>,
    private val onSubmit: () -> Unit,
    private val isLoading: Boolean,
    private val onEmailSubmit: (String) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(content = IconButtonItem(onBack))
        scope.item(content = spacer16Footer)
        scope.item(content = FormattedTextItem(this.title))
        scope.item(content = spacer16Card)

        scope.item(content = ErrorFieldItem(emailState, uiState, onSubmit))

        scope.item(content = spacer8Card)

        // The error item is added only for a non-null uiState; with null, the list is identical
        // except for that item, and both surrounding spacers stay.
        uiState?.let { error ->
            scope.item(content = ErrorMessageItem(error))
        }

        scope.item(content = spacer8Panel)
        scope.item(content = EmailSubmitButtonItem(emailState, onEmailSubmit, isLoading))
        scope.item(content = spacer8Inset)
    }
}
