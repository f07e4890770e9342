package app.norvenia

import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.norvenia.NorveNiaActivity
import com.dallaza.android.tracking.source.Search

/**
 * The search screen starts only when the returned action runs, and it is tagged with the
 * NorveNia trigger.
 */
internal fun NorveNiaActivity.searchClickAction(query: String): () -> Unit = {
    startActivity(searchIntentFactory.buildIntent(query, Search.SearchTrigger.NorveNia))
}

/**
 * Captures the event now and passes only its id on click.
 */
internal fun eventClickAction(onEventClick: (ID) -> Unit, event: TallaLorInfo): () -> Unit = {
    onEventClick(event.id)
}
