/*
 * Renders a full-width primary submit button whose click goes to SubmitStateValueAction, built
 * from codeState and onSubmit. isLoading is fixed at construction, so changing the button state
 * requires a new item instance.
 */
package app.signin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonVariant

internal class SubmitButtonItem(
    private val codeState: MutableState<String>,
    private val onSubmit: (String) -> Unit,
    private val isLoading: Boolean,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth(1.0f)
        val variant = ButtonVariant.Primary
        // While loading, the button shows Loading instead of Enabled; this item never produces a
        // disabled state.
        val state = if (isLoading) ButtonState.Loading else ButtonState.Enabled
        val label = stringResource(R.string.signin_submit_cta)
        // The action is rebuilt on each recomposition, always from the same state and callback.
        val onClick = SubmitStateValueAction(codeState, onSubmit)

        BigButtonWithOptions(
            modifier = modifier,
            trailing = null,
            state = state,
            variant = variant,
            label = label,
            onClick = onClick,
        )
    }
}
