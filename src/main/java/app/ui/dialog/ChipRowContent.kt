/*
 * Emits the dialog's buttons into the enclosing FlowRow: each optional entry first, then the
 * cancel button last, every one as a tertiary SmallButton with 8 dp bottom padding so wrapped
 * lines stay apart.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.button.ButtonVariant as ButtonEmphasis
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.SmallButton

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ChipRowContent(
    entries: List<ButtonProps>?,
    cancelButton: ButtonProps
) {
    entries?.forEach {
        Box(modifier = Modifier.padding(bottom = 8.dp)) {
            // Entries are forced to the default semantic, while the cancel button keeps its own.
            SmallButton(props = it.copy(semantic = ButtonSemantic.Default, weight = ButtonEmphasis.Tertiary))
        }
    }
    Box(modifier = Modifier.padding(bottom = 8.dp)) {
        SmallButton(props = cancelButton.copy(weight = ButtonEmphasis.Tertiary))
    }
}
