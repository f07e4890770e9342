/*
 * Shared pointer input handler that listens for taps and passes each one to ErrorLogger case 0,
 * which ignores its argument, so taps have no effect.
 */
package app.evleza.monthlycalendar

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

object NoOpPointerInputHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = ErrorLogger(0))
    }
}
