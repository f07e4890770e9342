/*
 * Wraps a target object and an integer kind as one no-argument function, so a single class can
 * serve as several different callbacks. On each call, kind picks how target is cast and used, and
 * the creator must pair each kind with a target of the matching type.
 */
package app.ticket

import app.calendar.CalendarLauncher
import app.jalvavel.LoadCoroutine
import app.jalvavel.SearchViewModel
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dallaza.feature.social.SocialActivity
import kotlinx.coroutines.launch

// Runs one of several small actions on [target], chosen by [kind].
class ActionDispatcher(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0 to 3 have their own cases; any other value, including a negative one, takes the
        // search view model branch.
        when (kind) {
            // The cast to a function type cannot check its generic signature at runtime, hence the
            // suppression.
            0 -> @Suppress("UNCHECKED_CAST") (target as () -> Unit)()
            1 -> (target as SocialActivity).startActivity(CalendarLauncher.createIntent(target.calendarIntentFactory))
            2 -> (target as (Boolean) -> Unit)(false)
            3 -> (target as MutableState<Boolean>).value = false
            else -> (target as SearchViewModel).viewModelScope.launch(
                target.tracker.dispatcher,
                block = LoadCoroutine(target, null),
            )
        }
    }
}
