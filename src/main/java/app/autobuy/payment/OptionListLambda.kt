/*
 * Builds a composable lambda that stacks the given strings as tappable rows in a Column. Selection
 * is matched by string value but reported by position, so the caller maps the index back to
 * options[index].
 */
package app.autobuy.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals

// One row per option; the option equal to selected gets a check icon, and a tap reports the row's index.
fun OptionListLambda(
    options: ArrayList<String>,
    selected: String,
    onSelect: (Int) -> Unit,
): @Composable () -> Unit = {
    Column {
        // Rows follow list order, and an empty list renders nothing. If two entries both equal
        // selected, both rows show the check.
        options.forEachIndexed { index, option ->
            val isSelected = option == selected
            val itemModifier = Modifier.fillMaxWidth()
            // clickable is applied before padding, so the 12dp vertical padding is part of the tap
            // area.
            val clickableModifier = itemModifier
                .clickable { onSelect(index) }
                .padding(vertical = 12.dp)
            // SpaceBetween keeps the label at the start and pushes the check icon to the far end.
            Row(
                modifier = clickableModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val colors = SolarCompositionLocals.LocalSolarTypography.current
                Text(option, style = colors.body)
                if (isSelected) {
                    val painter = painterResource(R.drawable.checkbox_b_2)
                    val iconModifier = Modifier.size(20.dp)
                    val iconColor = SolarCompositionLocals.LocalSolarColors.current.accent
                    // A 20dp icon tinted with the accent colour, with no content description.
                    Icon(painter, null, iconModifier, iconColor)
                }
            }
        }
    }
}
