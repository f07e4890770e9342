/*
 * Runs one of three no-argument actions on a captured target, picked by kind.
 */
package eventcalendar

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.calendar.EventCalendarActivity
import io.intercom.android.sdk.AppIdentityInjector

// Shared no-argument callback; [kind] selects which action runs.
internal class CalendarActionLambda(
	private val target: Any?,
	private val kind: Int,
) : () -> Any? {
	override fun invoke(): Any? {
		when (kind) {
			0 -> {
				// Kind 0 opens the Discover root screen with FLAG_ACTIVITY_CLEAR_TOP, so an
				// existing root activity is brought forward and the activities above it are
				// cleared.
				val activity = target as EventCalendarActivity
				val intent = activity.appRootIntentFactory.createIntent(AppRootScreen.Discover)
				intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
				activity.startActivity(intent)
				return Unit
			}
			1 -> return AppIdentityInjector.n(target as AppIdentityInjector)
			else -> {
				// Every kind other than 0 and 1 lands here, so the target must be a Boolean state;
				// any other target fails the cast.
				@Suppress("UNCHECKED_CAST")
				(target as MutableState<Boolean>).value = false
				return Unit
			}
		}
	}
}
