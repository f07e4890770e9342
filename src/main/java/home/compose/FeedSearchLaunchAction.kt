/*
 * Runs one of two no-argument actions chosen by kind, and reads its three untyped constructor
 * values differently in each branch. Kind 0 reads them as tracking sinks, a Context and a search
 * intent factory: it logs Search Started with the homepage trigger, then opens search. Any other
 * kind reads them as a coroutine scope, a sheet state and a callback, and launches a coroutine
 * that dismisses the sheet.
 */
package home.compose

import androidx.compose.material3.SheetState
import android.content.Context
import app.challenge.DismissSheetCoroutine
import app.search.intent.SearchIntentFactory
import app.tracking2.TrackingSinks
import com.dallaza.android.tracking.source.Search
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.ExperimentalMaterial3Api

// kind selects which of the wrapped actions runs.
@OptIn(ExperimentalMaterial3Api::class)
public class FeedSearchLaunchAction(
  private val kind: Int,
  private val owner: Any,
  private val context: Any,
  private val handler: Any,
) : () -> Unit {
  override fun invoke() {
    when(kind) {
      0 -> run {
        val sinks = owner as TrackingSinks
        val context = this.context as Context
        val searchIntentFactory = handler as SearchIntentFactory
        val searchEvents = sinks.search
        val trigger = Search.SearchTrigger.Homepage
        val triggerValue = trigger.value
        // The event properties hold a single entry, trigger, set to the Homepage trigger's value.
        val properties = mapOf(Pair("trigger", triggerValue))
        // The tracker receives a one-element client list alongside the event name and properties.
        val clientName = listOf("rudder_event")
        searchEvents.tracker(clientName, "Search Started", properties)
        // The same Homepage trigger goes into the search intent, together with the localized
        // search hint string.
        context.startActivity(searchIntentFactory.createSearchIntentForEntity(context.getString(R.string.search_screen_search_hint), trigger))
      }
      else -> run {
        val scope = owner as CoroutineScope
        val rememberAppBarState = context as SheetState
        val clickHavePassesSheet = handler as () -> Unit
        // Dismissal runs in a new coroutine on scope, so invoke returns before it completes; the
        // coroutine receives both the sheet state and the callback.
        scope.launch(block = DismissSheetCoroutine(rememberAppBarState, clickHavePassesSheet))
      }
    }
  }
}
