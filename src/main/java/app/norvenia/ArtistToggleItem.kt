/*
 * Shows the all-artists toggle, which is active only while artistId is null. A tap calls onClick
 * with null whatever the current state.
 */
package app.norvenia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.toggle.ArtistToggle
import app.compose.toggle.ToggleKind
import app.compose.toggle.ToggleState
import com.dallaza.android.core.model.id.ID

@Composable
fun LazyItemScope.ArtistToggleItem(artistId: ID?, onClick: (ID?) -> Unit) {
    ArtistToggle(
        label = stringResource(R.string.all_artists),
        state = if (artistId == null) ToggleState.ACTIVE else ToggleState.INACTIVE,
        kind = ToggleKind.TOGGLE,
        // The "all" toggle clears the current selection.
        onClick = { onClick(null) },
    )
}
