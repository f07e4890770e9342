package app.eventdetail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.leading.showVariant
import rows.InputRowModel

/**
 * A settings row drawn from an [InputRowModel]: the leading visual, the title and the control.
 * Tapping anywhere on an enabled row calls [leadingClick] with the control's new value.
 */
@Composable
fun InputRow(
    model: InputRowModel,
    modifier: Modifier = Modifier,
    leadingClick: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(
                value = model.checked,
                enabled = model.enabled,
                role = Role.Switch,
                onValueChange = leadingClick,
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        model.leadingType?.let { leading ->
            showVariant(leading)
            Spacer(modifier = Modifier.width(model.leadingIconPadding ?: 12.dp))
        }
        Text(
            text = model.title,
            modifier = Modifier.weight(1f),
            color = if (model.isError) MaterialTheme.colorScheme.error else Color.Unspecified,
        )
        when (model.type) {
            // The row handles the tap, so the switch itself only shows the value.
            InputRowModel.Type.Toggle -> Switch(
                checked = model.checked,
                onCheckedChange = null,
                enabled = model.enabled,
            )
        }
    }
}
