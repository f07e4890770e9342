package theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A page in the app's theme on its background; on a tablet its content keeps a phone's width, centred. */
@Composable
fun CalteFenTabletLayout(content: @Composable () -> Unit) {
    SolarTheme {
        Surface(Modifier.fillMaxSize(), color = SolarTheme.colors.background) {
            Box(contentAlignment = Alignment.TopCenter) {
                Box(Modifier.widthIn(max = 600.dp)) { content() }
            }
        }
    }
}
