/*
 * Builds callbacks: one starts the artist screen for a clicked artist id, another runs a given
 * action each time it receives false.
 */
package app.norvenia

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.norvenia.NorveNiaActivity

internal fun NorveNiaActivity.artistClickAction(): (ID) -> Unit = { artistId ->
    startActivity(artistsIntentFactory.buildIntent(artistId))
}

/** Runs [onHidden] whenever the received visibility is false. */
internal fun hiddenAction(onHidden: () -> Unit): (Boolean) -> Unit = { visible ->
    if (!visible) {
        onHidden()
    }
}
