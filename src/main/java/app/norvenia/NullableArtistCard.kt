/*
 * Shows the artist follow card inside subtle, horizontally padded styled text, but only when
 * visible is true and artistId is non-null; otherwise it emits nothing.
 */
package app.norvenia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.style.StyledText
import app.ui.style.TextStyleKind
import com.dallaza.android.core.model.id.ID

@Composable
fun NullableArtistCard(visible: Boolean, artistId: ID?, onClick: () -> Unit) {
    if (visible && artistId != null) {
        StyledText(modifier = Modifier.padding(horizontal = 16.dp), kind = TextStyleKind.SUBTLE, content = { ArtistCardContent(artistId, onClick) })
    }
}
