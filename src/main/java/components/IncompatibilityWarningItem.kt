/*
 * Stacks the two texts in a column padded 16dp on every side, the header in the theme's titleSmall
 * style and the copy in bodyMedium.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A warning row: its header over its copy. */
@Composable
fun IncompatibilityWarningItem(header: String, copy: String) {
    Column(Modifier.padding(16.dp)) {
        Text(header, style = MaterialTheme.typography.titleSmall)
        Text(copy, style = MaterialTheme.typography.bodyMedium)
    }
}
