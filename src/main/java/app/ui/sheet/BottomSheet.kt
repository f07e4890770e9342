package app.ui.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A modal bottom sheet: [header] above [content]; dismissing it (swipe, scrim tap or back) calls
 * [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
        Column {
            header()
            content()
        }
    }
}
