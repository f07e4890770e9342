/*
 * Pointer input handler that waits for taps and runs onClick on each one through
 * PointerClickHandler case 0, which only invokes the callback.
 */
package app.evleza.monthlycalendar

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ClickPointerInputHandler(
    private val onClick: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = PointerClickHandler(onClick, 0))
    }
}
