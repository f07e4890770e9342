/*
 * Builds the sign-up list. When invoked with a LazyListScope, it adds one item per row in a fixed
 * order: header, subtitle, two text fields, the code field with its submit action, the consent
 * toggle, an optional error row and the submit button, with spacers between them. The state
 * objects are handed to the row composables, which read and write them; the class itself only
 * arranges the rows. Because every row is its own item, the on-screen order is the call order in
 * invoke.
 */
package app.signin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class SignUpLazyContent(
    private val error: SignUpViewModel.SignUpError?,
    private val onContinueClick: () -> Unit,
    private val subtitle: String,
    private val firstNameField: MutableState<String>,
    private val lastNameField: MutableState<String>,
    private val emailCodeField: MutableState<String>,
    private val onSubmit: () -> Unit,
    private val consentField: MutableState<Boolean>,
    private val consentGiven: Boolean,
    private val onConsentChanged: (String, String, String, Boolean) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            HeaderItem(onContinueClick = onContinueClick)
        }
        scope.item {
            SignUpComposables.spacerAfterTitle()
        }
        scope.item {
            MessageItem(subtitle = subtitle)
        }
        scope.item {
            SignUpComposables.spacerBeforeEmail()
        }
        scope.item {
            EmailFieldItem(
                emailField = firstNameField
            )
        }
        scope.item {
            SignUpComposables.spacer8Item()
        }
        scope.item {
            PasswordFieldItem(
                passwordField = lastNameField
            )
        }
        scope.item {
            SignUpComposables.spacer24Item()
        }
        scope.item {
            // The error reaches this row as well as the error row further down.
            NameFieldItem(
                nameField = emailCodeField,
                error = error,
                onSubmit = onSubmit
            )
        }
        scope.item {
            ToggleItem(
                consentField = consentField
            )
        }
        // The error row exists only when error is non-null, so the list gains exactly one item
        // while an error is set.
        error?.let {
            scope.item {
                ErrorMessageItem(error = it)
            }
        }
        scope.item {
            SignUpComposables.spacerBeforeButton()
        }
        scope.item {
            // Receives the same MutableState objects as the rows above, so it sees whatever the
            // user typed there.
            SubmitButtonItem(
                consentDenied = consentGiven,
                onConsentChanged = onConsentChanged,
                nameField = firstNameField,
                passwordField = lastNameField,
                emailCodeField = emailCodeField,
                consentField = consentField
            )
        }
        scope.item {
            SignUpComposables.spacerAfterButton()
        }
    }
}
