/*
 * Shows the missing-token error screen: an empty top bar, then an error state titled with the
 * no-token message, with an enabled Back button that calls navigateBack.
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
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import app.spotify2.TopAppBarSlot
import ui.button.ButtonProps
import ui.button.ButtonState

@Composable
internal fun TopBarWithNavigateUp(
    navigateBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null content slot leaves the top bar without a button, so the error state's Back
        // button is the only control here that calls navigateBack.
        TopAppBarSlot(
            content = null
        )
        val title = stringResource(R.string.noSpotifyToken)
        val action = stringResource(R.string.back)

        // Uses the same padding and single primary action layout as the generic error screen.
        ErrorState(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            title = title,
            actions = ButtonActions.Primary(
                action = ButtonProps(
                    state = ButtonState.Enabled,
                    text = action,
                    onClick = navigateBack
                )
            ),
        )
    }
}
