/*
 * Renders one TicketRowItem as a full-width row, with a weighted left column and the formatted
 * amount on the right. The left column holds the title, the optional info and clear icons and an
 * optional subtitle. Each icon appears only when its callback is passed, and a null callback hides
 * it. The highlighted flag switches both the title and the amount to the emphasised body style.
 */
package app.ui.ticketrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.SolarTheme

@Composable
fun TicketRow(
    modifier: Modifier = Modifier,
    item: TicketRowItem,
    onClick: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
) {
    val titleStyle = if (item.highlighted) SolarTheme.typography.bodyEmphasised else SolarTheme.typography.body
    val amountStyle = if (item.highlighted) SolarTheme.typography.bodyEmphasised else SolarTheme.typography.body
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1 makes the column take whatever width remains after the amount text and the 32dp
        // gap, so a long title wraps instead of pushing the amount out. The 24dp minimum height,
        // together with the centred arrangement, keeps a one-line title centred in that space.
        Column(
            modifier = Modifier
                .weight(1F)
                .heightIn(min = 24.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = item.text,
                    style = titleStyle,
                )
                // Because padding comes before size, clip and clickable, the tappable area and its
                // ripple are the 20dp circle inside the 8dp horizontal padding, not the padded
                // box.
                if (onClick != null) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(20.dp)
                            .clip(CircleShape)
                            .clickable(onClick = onClick),
                        tint = SolarTheme.colorScheme.textSecondary,
                    )
                }
                // Follows the same pattern as the info icon. When both callbacks are set, info
                // comes first and clear second, separated by 16dp from their two paddings.
                if (onClear != null) {
                    Icon(
                        imageVector = Icons.Outlined.Clear,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(20.dp)
                            .clip(CircleShape)
                            .clickable(onClick = onClear),
                        tint = SolarTheme.colorScheme.textSecondary,
                    )
                }
            }
            // When subtitle is null, no Text is emitted, rather than an empty one. Passing
            // item.subtitle as non-null relies on the smart cast of a val in the same module.
            if (item.subtitle != null) {
                Text(
                    text = item.subtitle,
                    style = SolarTheme.typography.smallBody.copy(color = SolarTheme.colorScheme.textSecondary),
                )
            }
        }
        // For negative items the sign is added here, not by format(). For example, if format()
        // returned "12.00", the row would show "– 12.00" with an en dash and a space.
        Text(
            text = (if (item.negative) "– " else "") + item.amount.format(),
            color = SolarTheme.colorScheme.textPrimary,
            style = amountStyle,
        )
    }
}
