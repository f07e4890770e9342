/*
 * Lays out the dialog content: a title and description stacked 4 dp apart, then 16 dp below them a
 * full-width FlowRow of buttons aligned to the end edge, wrapping to new lines when they do not
 * fit across.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals.LocalSolarTypography
import ui.button.ButtonProps

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DialogBody(
    entries: List<ButtonProps>?,
    title: String?,
    description: String,
    cancelButton: ButtonProps
) {
    val columnModifier = Modifier
        .padding(horizontal = 24.dp)
        .padding(top = 24.dp)
        .padding(bottom = if (entries == null) 24.dp else 16.dp)

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A null title is left out, leaving the description at the top.
            if (title != null) {
                Text(
                    title,
                    style = LocalSolarTypography.current.title
                )
            }
            Text(
                description,
                style = LocalSolarTypography.current.body
            )
        }
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
            content =  {
                ChipRowContent(entries = entries, cancelButton = cancelButton )
            })
    }
}
