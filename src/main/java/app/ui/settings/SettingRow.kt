/*
 * Draws one settings entry from a SettingRowData: a weighted text column on the left, an optional
 * value, then a trailing control chosen by the row's type. Toggle is the only type, so the when
 * needs no else branch. While the row is loading, a spinner takes the switch's place.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors
import theme.LocalSolarTypography

/** One settings row: a title, an optional subtitle and value, and its control ([type]). */
data class SettingRowData(
    val title: String,
    val subtitle: String?,
    val value: String?,
    val checked: Boolean,
    val enabled: Boolean,
    val loading: Boolean,
    val type: Type,
) {
    enum class Type { Toggle }
}

/** Draws [data]; a toggle row hands each new checked state to [onCheckedChange]. */
@Composable
fun SettingRow(
    modifier: Modifier = Modifier,
    data: SettingRowData,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1 gives the title column all the width left by the value and the control,
        // which pushes them to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = data.title, style = LocalSolarTypography.current.body, color = LocalSolarColors.current.textPrimary)
            if (data.subtitle != null) {
                Text(text = data.subtitle, style = LocalSolarTypography.current.smallBody, color = LocalSolarColors.current.textSecondary)
            }
        }
        if (data.value != null) {
            Text(text = data.value, style = LocalSolarTypography.current.body, color = LocalSolarColors.current.textSecondary)
        }
        when (data.type) {
            // While loading, the switch is not drawn at all, so onCheckedChange cannot fire until
            // loading clears; enabled matters only when the row is not loading.
            SettingRowData.Type.Toggle -> if (data.loading) {
                CircularProgressIndicator()
            } else {
                Switch(checked = data.checked, onCheckedChange = onCheckedChange, enabled = data.enabled)
            }
        }
    }
}
