/*
 * Shared pointer input handler that listens for taps and passes a new NoOpHandler as the tap
 * callback.
 */
package app.evleza.monthlycalendar

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

object EmptyPointerInputHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = NoOpHandler())
    }
}
