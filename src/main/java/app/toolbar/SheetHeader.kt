/*
 * Draws one header row for a bottom sheet in the Solar theme's title style and primary text
 * colour.
 */
package app.toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors
import theme.LocalSolarTypography

/** A bottom sheet's title row: the title, then a close button that calls [onClose]. */
@Composable
fun SheetHeader(
    title: String,
    onClose: () -> Unit,
) {
    // The end inset is smaller than the start because the IconButton's own touch area already pads
    // the icon.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the button leaves, so a long title wraps
        // instead of pushing the button out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = LocalSolarTypography.current.title,
            color = LocalSolarColors.current.textPrimary,
        )
        IconButton(onClick = onClose) {
            // A null contentDescription gives the close icon no spoken label.
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
