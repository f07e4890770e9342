/*
 * Runs one of two one-argument actions, picked by kind.
 */
package eventcalendar

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.calendar.EventCalendarActivity
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt

// Shared one-argument callback; [kind] selects which action runs.
internal class CalendarNavigationLambda(
	private val target: Any?,
	private val kind: Int,
) : (Any?) -> Any? {
	override fun invoke(argument: Any?): Any? {
		when (kind) {
			0 -> {
				val activity = target as EventCalendarActivity
				// Kind 0 expects an event ID and starts the intent that the activity's event
				// factory builds for it.
				val eventId = argument as ID
				activity.startActivity(activity.eventIntentFactory.buildEventIntent(eventId))
				return Unit
			}
			else -> {
				// Every kind other than 0 ends here, so the target must be a list of URIs and the
				// argument a LazyListScope.
				@Suppress("UNCHECKED_CAST")
				return PreviewUriKt.c(target as List<Uri>, argument as LazyListScope)
			}
		}
	}
}
