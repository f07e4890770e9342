/*
 * Shows the generic error screen: a top bar holding a Back ghost button, and below it an error
 * state with an enabled primary Back button. Both buttons call navigateBack, so either one leaves
 * the screen the same way.
 */
package app.spotify2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.GhostButtonSample
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import app.spotify2.TopAppBarSlot
import ui.button.ButtonProps
import ui.button.ButtonState

@Composable
internal fun TopBarWithBack(navigateBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The content slot holds the Back button, and the second argument is passed as null.
        TopAppBarSlot(
            content = {
                GhostButtonSample.ghostButton(
                    text = stringResource(R.string.back),
                    onClick = {
                        navigateBack()
                    }
                )
            },
            null,
        )
        val title = stringResource(R.string.genericError)
        // The same back string labels both buttons, so they read alike.
        val action = stringResource(R.string.back)
        // Fills the width with 24 dp of side padding and 16 dp of vertical padding under the top
        // bar.
        ErrorState(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            title = title,
            actions = ButtonActions.Primary(
                action = ButtonProps(
                    state = ButtonState.Enabled,
                    text = action,
                    onClick = navigateBack
                )
            )
        )
    }
}
