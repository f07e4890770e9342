/*
 * A suspending step that shows the bottom sheet and clears submitClicked only after show()
 * returns. The coroutine scope it receives is not used.
 */
package personalisation.fields

import androidx.compose.runtime.MutableState
import app.ui.field.BottomSheetHandle
import kotlinx.coroutines.CoroutineScope

class ResetFlagAfterDelay(
    private val sheetState: BottomSheetHandle,
    private val submitClicked: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
        submitClicked.value = false
    }
}
