/*
 * Shows one genre as a toggle labelled with its name, capitalised for the current locale. The
 * toggle is active only when currentId equals the genre's id, and a tap always passes the genre's
 * id to onSelect, even when it is already active.
 */
package app.norvenia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import app.compose.toggle.ArtistToggle
import app.compose.toggle.ToggleKind
import app.compose.toggle.ToggleState
import app.model.Genre
import com.dallaza.android.core.model.id.ID

@Composable
fun LazyItemScope.ArtistSelectionItem(genre: Genre, currentId: ID?, onSelect: (ID?) -> Unit) {
    ArtistToggle(
        label = genre.name.capitalize(Locale.current),
        state = if (currentId == genre.id) ToggleState.ACTIVE else ToggleState.INACTIVE,
        kind = ToggleKind.TOGGLE,
        onClick = { onSelect(genre.id) },
    )
}
