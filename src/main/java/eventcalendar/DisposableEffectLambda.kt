/*
 * Registers a calendar lifecycle observer for the view model when the effect starts.
 */
package eventcalendar

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class DisposableEffectLambda(
	private val lifecycleOwner: LifecycleOwner,
	private val viewModel: EventCalendarViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
	override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
		val observer = CalendarLifecycleObserver(viewModel)
		lifecycleOwner.lifecycle.addObserver(observer)
		// Compose calls the returned result when the effect leaves composition.
		return LifecycleObserverDisposer(lifecycleOwner, observer)
	}
}
