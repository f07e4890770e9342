/*
 * Holds the two section header slots for the event type list, each a lazy-item composable drawing
 * a titled section with a localized title.
 */
package app.events.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

object SelectEventTypeHeaders {
    val suggestedHeader: @Composable (LazyItemScope.() -> Unit) =
        { titledSection(title = stringResource(R.string.event_types_title_suggested)) }

    val allHeader: @Composable (LazyItemScope.() -> Unit) =
        { titledSection(title = stringResource(R.string.event_types_title_all)) }
}
