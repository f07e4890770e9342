/*
 * Shows the count as plain text, and nothing when it is null.
 */
package app.media2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.BadgeContent(count: Int?) {
    count?.let {
        Text(text = it.toString())
    }
}
