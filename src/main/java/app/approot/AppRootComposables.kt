package app.approot

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AppRootComposables {
    /**
     * Kept as vals so every use shares one lambda instance instead of creating a new one per call.
     */
    val spacerContentLambda: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(Modifier.size(16.dp))
    }

    /**
     * Renders the same 16dp spacer as spacerContentLambda.
     */
    val spacerContentAltLambda: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(Modifier.size(16.dp))
    }
}
