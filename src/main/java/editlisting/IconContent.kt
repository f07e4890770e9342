package editlisting

import androidx.compose.runtime.Composable
import components.HostView
import androidx.compose.material3.SnackbarHostState
@Composable
fun IconContent(infoState: SnackbarHostState) {
    // All rendering is delegated to HostView with the given state unchanged.
    HostView(infoState)
}
