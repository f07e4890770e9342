/*
 * Lays out a loaded artist's follow controls in a full-width FlowRow whose children come from
 * ArtistFlowRowContent, given the same state and callbacks; the genre list card uses it as custom
 * content.
 */
package app.artist.entity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ArtistFollowSwitchContent(
    private val state: ArtistEntityPageState.ArtistEntityState.ArtistLoaded,
    private val onFollowToggle: (Boolean) -> Unit,
    private val onRetry: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Children sit 8dp apart and are centred within each line, and FlowRow wraps them onto a
        // new line when the width runs out.
        FlowRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            content = ArtistFlowRowContent(
                state = state,
                onFollowToggle = onFollowToggle,
                onRetry = onRetry,
            ),
        )
    }
}
