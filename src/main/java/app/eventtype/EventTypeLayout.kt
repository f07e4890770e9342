/*
 * Places EventTypeCardContent for an event inside a card with the subtle text style, wrapped in a
 * padded box.
 */
package app.eventtype

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import style.Card
import app.ui.style.TextStyleKind
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

class EventTypeLayout(
    private val event: Event,
    private val viewModel: EventTypeViewModel,
) {
    @Composable
    operator fun invoke() {

        // The two padding calls add up, so the top inset is 32dp and the other sides are 16dp.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .padding(top = 16.dp)
        ) {
            Card(textStyleKind = TextStyleKind.SUBTLE) {
                // A new EventTypeCardContent is built on each composition and invoked at once; its
                // remembered click action lives in the composition, not in this object.
                EventTypeCardContent(
                    event = event,
                    viewModel = viewModel
                )()
            }
        }

    }
}
