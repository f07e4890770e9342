/*
 * Shows one padded, primary-styled button labelled with the create-profile string inside a lazy
 * list item. Tapping it runs the onCreate callback held by the class.
 */
package app.profile4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonVariant

internal class CreateProfileItem(private val onCreate: () -> Unit) {
    /**
     * Content is an extension on LazyItemScope, so callers must bring an instance into scope
     * inside an item block, as CreateProfilePrompt does with with().
     */
    @Composable
    fun LazyItemScope.Content() {
        BigButton(
            modifier = Modifier.padding(16.dp),
            props = ButtonProps(
                weight = ButtonVariant.Primary,
                text = stringResource(R.string.social_create_profile_action),
                onClick = onCreate
            )
        )
    }
}
