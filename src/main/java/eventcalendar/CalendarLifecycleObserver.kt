package eventcalendar

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reloads the calendar each time the screen starts, so events favorited or dropped elsewhere
 * show when the user comes back.
 */
internal class CalendarLifecycleObserver(
    private val viewModel: EventCalendarViewModel,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        viewModel.reload()
    }
}

/**
 * Removes [observer] from the owner's lifecycle when the effect that added it leaves composition.
 */
internal class LifecycleObserverDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
