/*
 * Effect that, when a time is given, passes its date part in its own offset to onDateChanged; a
 * null time does nothing.
 */
package newevent.ui

import kotlinx.coroutines.CoroutineScope
import java.time.OffsetDateTime

class NewEventFormDateEffect(
    private val time: OffsetDateTime?,
    private val presenter: NewEventViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        time?.let {
            val date = it.toLocalDate()
            presenter.onDateChanged(date)
        }
    }
}
