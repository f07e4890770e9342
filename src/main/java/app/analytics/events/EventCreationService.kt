package app.analytics.events

import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID

/**
 * The add-event flow as other features open it: the search sheet's "add a new event" route
 * (SearchResultComposable's createEventAction, SearchSheet's injected navigator) draws it from the
 * step it starts on; app.newevent.ui.AddEventContentImpl draws AddEventScreen for it.
 */
interface EventCreationService {

    /**
     * Where the flow was opened from: SEARCH from the search sheet, SELL from the sell search
     * (SearchTrigger.Sell). [key] is the "source" value NewEventByUrlViewModel reads back.
     */
    enum class AddEventStep(val key: String) {
        SEARCH("search"),
        SELL("sell"),
    }

    @Composable
    fun AddEventContent(
        initialStep: AddEventStep,
        onEventCreated: (ID) -> Unit,
        onClose: () -> Unit,
    )
}
