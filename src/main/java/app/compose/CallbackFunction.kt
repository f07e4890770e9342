package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.venue.ui.IndexedMapper
import app.venue.ui.LinkListItem
import app.venue.ui.NullResultLambda
import com.dallaza.android.core.model.event.TallaLorInfo

/**
 * Function object shared by two callbacks; [kind] picks the behaviour: 0 forwards an interested
 * toggle for an event tile, any other value fills a lazy row with the given items.
 */
internal class CallbackFunction(
    private val kind: Int,
    private val payload: Any?,
    private val callback: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // payload must be the interested callback and callback the tile; p1 is the new flag.
            // Other types throw ClassCastException.
            0 -> {
                (payload as (TallaLorInfo, Boolean) -> Unit)(callback as TallaLorInfo, p1 as Boolean)
                // Unit is returned so the result fits the (Any?) -> Any? signature.
                Unit
            }
            else -> {
                // payload holds the events, callback the click handler and p1 the LazyListScope;
                // one item per event, with no keys.
                val events = payload as List<TallaLorInfo>
                val onEventClick = callback as (TallaLorInfo) -> Unit
                (p1 as LazyListScope).items(
                    events.size,
                    null,
                    IndexedMapper(NullResultLambda, events),
                    composableLambdaInstance(-632812321, true, LinkListItem(events, onEventClick))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
        }
    }
}
