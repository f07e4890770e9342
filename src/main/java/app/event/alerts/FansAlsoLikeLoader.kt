package app.event.alerts

import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope

// Effect block that asks the view model to load the "fans also like" list for the event
internal fun fansAlsoLikeLoadEffect(
    viewModel: AlertsViewModel,
    eventId: ID,
    sourceName: String,
): suspend CoroutineScope.() -> Unit = {
    viewModel.loadFansAlsoLike(eventId, sourceName)
}
