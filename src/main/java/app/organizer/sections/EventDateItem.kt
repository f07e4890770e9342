package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.event.Event

internal class EventDateItem(
    private val index: Int,
    private val title: String,
    private val dateInfo: Event.EventDateInfo,
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // dateInfo is forwarded as is. The position is one-based, so index 4 is passed as 5.
        app.tickets.EventDateLabel(title, dateInfo, index + 1, onClick)
    }
}
