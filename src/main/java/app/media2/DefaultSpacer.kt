package app.media2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The standard 16 dp gap between stacked items.
 */
@Composable
fun DefaultSpacer() {
    Spacer(Modifier.size(16.dp))
}
