/*
 * Renders a badge count as its decimal text, so a count of 7 shows as 7.
 */
package account.summary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun BadgeContent(count: Int, scope: RowScope) {
    Text(
        text = count.toString(),
    )
}
