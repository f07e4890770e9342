/*
 * Lays out reaction emoji as a grid, one row per inner list of groups, and calls onSelect with an
 * emoji's string when its box is tapped. An empty group still adds an empty row.
 */
package event.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

@Composable
fun ReactionDropdownContent(
    groups: ArrayList<List<String>>,
    onSelect: (String) -> Unit,
) {
    // Rows and the emoji within each row are both spaced 12.dp apart, inside 16.dp of outer
    // padding.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        groups.forEach { group ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Padding comes before clickable, so the tap area is the box minus its 4.dp inset,
                // while clip rounds the corners of the whole box.
                group.forEach { emoji ->
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .padding(4.dp)
                            .clickable { onSelect(emoji) },
                    ) {
                        // The text color is read from LocalAppColors, so it follows whatever
                        // colors the enclosing composition provides.
                        Text(
                            text = emoji,
                            color = LocalAppColors.current.text,
                            fontSize = 26.sp,
                        )
                    }
                }
            }
        }
    }
}
