package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The gap between sections: twice the 16 dp gap between stacked items (app.media2.DefaultSpacer).
 */
@Composable
fun SectionSpacer() {
    Spacer(Modifier.size(32.dp))
}
