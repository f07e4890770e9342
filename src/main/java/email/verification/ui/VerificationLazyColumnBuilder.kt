/*
 * Fills a lazy list with the email form: title, body, email field and action button, each followed
 * by a 16 dp spacer, then an error line if one is set. The field and the button are given the same
 * MutableState.
 */
package email.verification.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import email.verification.ui.EmailVerificationItems.BodyTextItem
import email.verification.ui.EmailVerificationItems.SpacerItem16A
import email.verification.ui.EmailVerificationItems.SpacerItem16B
import email.verification.ui.EmailVerificationItems.SpacerItem16G
import email.verification.ui.EmailVerificationItems.SpacerItem16R
import email.verification.ui.EmailVerificationItems.TitleTextItem

class VerificationLazyColumnBuilder(
    private val error: Exception?,
    private val isVisible: Boolean,
    private val textStyle: SolarTypography,
    private val state: MutableState<String>,
    private val isEnabled: Boolean,
    private val onAction: (String) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = TitleTextItem,
        )

        scope.item(
            content = SpacerItem16R,
        )

        scope.item(
            content = BodyTextItem,
        )

        scope.item(
            content = SpacerItem16B,
        )

        // isVisible and textStyle are passed straight through to the field item.
        scope.item {
            EmailFieldItem(isVisible, textStyle, state)
        }

        scope.item(
            content = SpacerItem16A,
        )

        scope.item {
            LoadingButtonItem(state, onAction, isEnabled)
        }

        scope.item(
            content = SpacerItem16G,
        )

        // The error line is added only when error is non-null. When it is null, the list ends with
        // the spacer after the button.
        if (error != null) {
            scope.item {
                ErrorTextItem(error)
            }
        }
    }

}
