/*
 * Offers a spacer slot that draws Material 3's bottom-sheet drag handle with 4 dp of vertical
 * padding.
 */
package app.spotify2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerComposables {
    internal val spacer: @Composable () -> Unit = {
        SpacerContent()
    }

    internal object SpacerContent {
        /**
         * DragHandle is experimental Material 3 API, so the opt-in is required.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        operator fun invoke() {
            BottomSheetDefaults.DragHandle(Modifier.padding(vertical = 4.dp))
        }
    }
}
