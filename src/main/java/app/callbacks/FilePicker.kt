/*
 * Places FilePickerContent inside an OrganizerSection and passes the modifier, configuration and
 * click callback through unchanged.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.braredor.OrganizerSection

@Composable
fun FilePicker(
    modifier: Modifier,
    configuration: FilePickerConfiguration,
    onSelectFileClicked: () -> Unit
) {
    OrganizerSection {
        FilePickerContent(
            modifier = modifier,
            configuration = configuration,
            onSelectFileClicked = onSelectFileClicked
        )
    }
}
