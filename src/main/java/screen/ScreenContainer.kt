package screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.SolarTheme as AppTheme

/** Holds a whole screen: the app's theme and a full-size surface in its background colour. */
@Composable
fun ScreenContainer(content: @Composable () -> Unit) {
    AppTheme {
        Surface(modifier = Modifier.fillMaxSize(), color = AppTheme.colors.background) {
            content()
        }
    }
}
