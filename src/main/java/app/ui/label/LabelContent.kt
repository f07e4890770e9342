/*
 * Shows label text with 8dp padding in the Solar small emphasised body style. As a composable
 * function object, SummaryCard passes it directly as tooltip content.
 */
package app.ui.label

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals

class LabelContent(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            modifier = Modifier.padding(8.dp),
            style = SolarCompositionLocals.LocalSolarTypography.current.smallBodyEmphasised
        )
    }
}
