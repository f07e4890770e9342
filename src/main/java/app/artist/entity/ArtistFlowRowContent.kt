/*
 * Lays out the follow controls inside a flow row: a follow button for the success state's artist
 * that passes its Boolean click value to onFollowToggle, then a small secondary button that runs
 * onRetry, placed in that order.
 */
package app.artist.entity

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.followtag.FollowArtistButton
import ui.button.ButtonProps
import ui.button.ButtonVariant
import app.ui.button.SmallButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ArtistFlowRowContent(
    private val state: ArtistEntityViewModel.UiState.Success,
    private val onFollowToggle: Function1<Boolean, Unit>,
    private val onRetry: Function0<Unit>
) {

    @Composable
    operator fun invoke(flowRowScope: FlowRowScope) {
        FollowArtistButton(
            artistId = state.artistId,
            onClick = onFollowToggle
        )
        SmallButton(
            button = ButtonProps(
                variant = ButtonVariant.Secondary,
                text = stringResource(2132017864),
                onClick = onRetry
            )
        )
    }
}
