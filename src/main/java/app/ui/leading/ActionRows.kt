/*
 * Lays out button props as small buttons that wrap onto new rows with 8 dp gaps both ways. Each
 * button is tagged by its list position, and any missing weight defaults to tertiary.
 */
package app.ui.leading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ui.button.ButtonProps
import ui.button.ButtonVariant
import ui.button.SmallButton

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showActionRows(
    modifier: Modifier = Modifier,
    actions: List<ButtonProps>
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        actions.mapIndexed { index, action ->
            val tag = String.format("ROW_ACTION_TEST_TAG_%s", index)
            SmallButton(
                modifier = Modifier
                    .testTag(tag),
                props = action.copy(weight = action.weight ?: ButtonVariant.Tertiary)
            )
        }
    }
}
